package cm.videoplayer.bean

import com.google.gson.annotations.SerializedName

/** A server reply of the video list: the one BaseBean of the app. */
typealias BaseBean<T> = com.model.base.bean.BaseBean<T>

/** One page of the video list and how many videos the category holds. */
class HomeDataBean {
    var list: MutableList<VideoBean> = ArrayList()
    var total: Int = 0
}

/**
 * One video of the feed (the pc_ fields of the server), with the user's like of it (collect: 1
 * liked, 0 not) and whether it is the one set as current.
 */
class VideoBean {
    var id: String? = null
    var tag: String? = null

    @SerializedName("pc_templateSource")
    var templateSource: String? = null

    @SerializedName("pc_templateName")
    var templateName: String? = null

    @SerializedName("pc_coverUrl")
    var coverUrl: String? = null

    @SerializedName("pc_author")
    var author: String? = null

    @SerializedName("pc_likeCount")
    var likeCount: Int? = null

    var collect: Int = 0
    var isCurrent: Boolean = false

    fun isCollect(): Int = collect

    fun isPraised(): Boolean = collect == 1

    fun setPraiseState(praised: Boolean) {
        collect = if (praised) 1 else 0
    }
}
