/*
 * Serves as a VideoMgr that keeps per-device flags and watch progress in MMKV and loads video
 * lists from one HTTP endpoint for its registered VideoListCallback listeners. A list request
 * sends the ids already delivered for a VideoType, parses the reply into BaseBean<HomeDataBean>
 * and updates that type's id list before notifying listeners. Any call show restored from MMKV at
 * construction is removed from every fetched list and is placed first in a refreshed RE_MEN list.
 * The selected video is a fixed bean parsed from embedded JSON.
 */
package cm.videoplayer.core.callvideo

import android.text.TextUtils
import cm.lib.core.im.CMObserver
import cm.lib.utils.UtilsMMkv
import cm.videoplayer.bean.BaseBean
import cm.videoplayer.bean.HomeDataBean
import cm.videoplayer.bean.VideoBean
import app.config.ServerConfig
import app.common.getBodyString
import app.common.postRequest
import app.factory.api.VideoMgr
import app.video.callback.VideoListCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PrettyGirlVideoMgrImpl : CMObserver<VideoListCallback>(), VideoMgr {
    /**
     * Ids handed out per type, sent back as used_id; linkedMapOf keeps types in insertion order.
     */
    val mIdsIndexMap = linkedMapOf<VideoType, MutableList<String>>()
    val pageSize = 20

    override fun getSelectedVideo(): VideoBean? {
        return firstVideoBean
    }

    /**
     * Parsed once on the first getSelectedVideo call and reused, so isLoading stays true unless
     * that parse yields null.
     */
    private val firstVideoBean by lazy {
        getCurrentVideo()
    }

    var mVideos: MutableList<VideoBean> = mutableListOf()

    private var currentCallShow: VideoBean? = null

    override fun selectVideo(videoBean: VideoBean) {
    }

    /**
     * Shares its MMKV boolean, keyed by the caller's key, with notifyVideoChanged; an unset key
     * reads false.
     */
    override fun hasVideo(key: String?): Boolean {
        return UtilsMMkv.getBoolean(key, false)
    }

    override fun getVideoList(): MutableList<VideoBean> {
        return mVideos
    }

    override fun isLoading(): Boolean {
        return getSelectedVideo() != null
    }

    /**
     * Each call parses the embedded JSON into a new VideoBean instance.
     */
    override fun getCurrentVideo(): VideoBean? {
        return Gson().fromJson(
            "{\n" +
                "\t\t\"id\" : 1734,\n" +
                "\t\t\"tag\" : \"热门\",\n" +
                "\t\t\"pc_id\" : \"1199262662229934082\",\n" +
                "\t\t\"pc_templateSource\" : \"http://h5.videoapp.example/h5/VideoEditor/1199262662229934082_b9cd85bfc2eb429796bc48d0b344ea20.mp4\",\n" +
                "\t\t\"pc_templateName\" : \"你是我心中永远的痛\",\n" +
                "\t\t\"pc_coverUrl\" : \"http://h5.videoapp.example/h5/VideoEditor/1199262662229934082_350_f288271f2f404b5cad7e391a59a03ddb.png\",\n" +
                "\t\t\"pc_detailCoverUrl\" : \"http://h5.videoapp.example/h5/VideoEditor/1199262662229934082_f288271f2f404b5cad7e391a59a03ddb.png\",\n" +
                "\t\t\"pc_type\" : \"1\",\n" +
                "\t\t\"pc_templateType\" : \"12\",\n" +
                "\t\t\"pc_likeCount\" : \"329315211\",\n" +
                "\t\t\"pc_baseLikeCount\" : \"12106\",\n" +
                "\t\t\"pc_useCount\" : \"46564249\",\n" +
                "\t\t\"pc_ringUrl\" : \"https://m.diyring.cc/friend/b1a52a3d8c5943b8?\",\n" +
                "\t\t\"pc_author\" : \"video_author\",\n" +
                "\t\t\"pc_fixed\" : \"0\",\n" +
                "\t\t\"pc_shareUrl\" : \"http://www.callshow.example/frontend_callshow_service/common?appid=1&funid=11&msg=%7B%22channel%22%3A141008%2C%22cover%22%3A%22http%3A%2F%2Fcallshowstatic.example%2Fupload%2F20191126%2Ff288271f2f404b5cad7e391a59a03ddb.png%3FimageMogr2%2Fthumbnail%2F%21350x540r%2Fgravity%2FCenter%2Fcrop%2F350x540%22%2C%22id%22%3A1199262662229934082%2C%22phoneId%22%3A%2270915087880ff80b%22%2C%22prdId%22%3A15200%2C%22title%22%3A%22%E6%9D%A5%E7%94%B5%E7%A7%80%22%2C%22url%22%3A%22http%3A%2F%2Fcallshowstatic.example%2Fupload%2F20201217%2Fb9cd85bfc2eb429796bc48d0b344ea20.mp4%22%7D\",\n" +
                "\t\t\"pc_createTime\" : \"2019-11-26 17:44:34\",\n" +
                "\t\t\"pc_isNew\" : \"false\",\n" +
                "\t\t\"status\" : 1,\n" +
                "\t\t\"create_time\" : \"2021-04-23 14:13:51\",\n" +
                "\t\t\"modify_time\" : \"2021-04-25 10:16:57\"\n" +
                "\t}", VideoBean::class.java
        )
    }

    override fun setEditMode(editMode: Boolean) {
    }

    /**
     * Reads the flag and then sets it, so the first call ever returns false and every later call
     * returns true, even across restarts.
     */
    override fun isVideoReady(): Boolean {
        val has = UtilsMMkv.getBoolean("key_has_guide_hot_item", false)
        UtilsMMkv.putBoolean("key_has_guide_hot_item", true)
        return has
    }

    override fun notifyVideoChanged(has: Boolean, key: String?) {
        UtilsMMkv.putBoolean(key, has)
    }

    override fun getPendingVideo(): VideoBean? {
        return currentCallShow
    }

    /**
     * An empty list is ignored and the current list is kept; otherwise the contents are replaced
     * in place, so the list returned by getVideoList reflects the change.
     */
    override fun updateVideoList(list: MutableList<VideoBean>) {
        if (list.size == 0) {
            return
        }
        mVideos.clear()
        mVideos.addAll(list)
    }

    /**
     * An empty id does nothing; otherwise the progress is stored as "collect_" plus the id in the
     * "video_collect" store, and listeners are told the video is selected.
     */
    override fun updateVideoProgress(id: String, progress: Int) {
        if (TextUtils.isEmpty(id)) return
        UtilsMMkv.getCustomMMkv("video_collect").putInt("collect_" + id, progress)
        notifyListener { it.onVideoSelected(id, progress, true) }
    }

    private var currentPage: Int = 1
    override fun requestVideoList(type: VideoType, isRefresh: Boolean, tag: String) {
        val params = LinkedHashMap<String, Any>()
        params["page_size"] = pageSize
        // ids collected so far for this type, as a comma-separated list
        val usedIds = mIdsIndexMap[type].toString().substringAfter("[").substringBefore("]").replace(" ", "")

        // For ids 5 and 7 the list text "[5, 7]" becomes "5,7".
        params["used_id"] = usedIds
        params["tag"] = type.toString()
        // The page number stays 1, so successive loads of a type differ only through used_id.
        params["page"] = 1
        postRequest(with(ServerConfig) { "/api/v2/reading_news_elder/video_editor/list".buildUrl() }, params) { result ->
            var videoListModel: BaseBean<HomeDataBean>? = null
            // An empty body or a parse exception leaves the model null, and listeners then get an
            // empty list with success false.
            try {
                result.getBodyString().let {
                    if (it.isNotEmpty()) {
                        videoListModel = Gson().fromJson<BaseBean<HomeDataBean>>(it, object : TypeToken<BaseBean<HomeDataBean>>() {}.type)
                    }
                }
            } catch (e: Exception) {
                videoListModel = null
            }
            val ids = mIdsIndexMap[type] ?: mutableListOf<String>()
            val videoList = videoListModel?.data?.list ?: mutableListOf()

            // With a total of 35 (more than 20), the returned ids are appended. With a total of 15
            // the list is cleared, so the next request sends no used ids.
            if ((videoListModel?.data?.total ?: 0) > pageSize) {
                videoList.forEach {
                    ids.add(it.id.toString())
                }
            } else {
                ids.clear()
            }
            // Stores the list back so that a type's first request creates its entry.
            mIdsIndexMap[type] = ids
            notifyListener {
                var outputList: List<VideoBean> = videoList
                // leave out the current call show; a refreshed hot list gets it at the top
                if (currentCallShow != null) {
                    // Matching is by templateName, so any fetched item whose template name equals
                    // that of the call show is removed.
                    val tempName = currentCallShow!!.templateName
                    outputList = videoList.filter {
                        !TextUtils.equals(tempName, it.templateName)
                    }
                    // Only a refreshed RE_MEN list gets the call show prepended, so later pages
                    // never repeat it.
                    if (VideoType.RE_MEN == type && isRefresh) {
                        val addOne = outputList.toMutableList()
                        addOne.add(0, currentCallShow!!)
                        outputList = addOne
                    }
                }
                // Success needs the HTTP result to succeed, a parsed model, non-null data and code
                // 1.
                it.onVideosLoadedWithType(result.isSuccess && videoListModel != null && videoListModel!!.data != null && videoListModel!!.code == 1, outputList, type, isRefresh, tag)
            }
        }
    }

    companion object {
        const val KEY_CURRENT_CALL_SHOW = "key_current_call_show"
    }


    /**
     * Restores the call show saved as JSON in MMKV and marks it isCurrent; malformed JSON is
     * ignored and leaves it null.
     */
    init {
        UtilsMMkv.getString(KEY_CURRENT_CALL_SHOW, null)?.run {
            try {
                currentCallShow = Gson().fromJson(this, VideoBean::class.java)?.apply {
                    isCurrent = true
                }
            } catch (e: Exception) {
            }
        }
    }
}
