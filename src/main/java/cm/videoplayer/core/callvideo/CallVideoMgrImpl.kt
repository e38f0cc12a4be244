/*
 * Tracks call-show videos: the user's chosen video restored from MMKV storage, a built-in default
 * parsed from embedded JSON, an in-memory list, and the ids already loaded for each category.
 * requestVideoList posts a page request whose used_id comes from those stored ids. It updates them
 * from the response, then hands a filtered list to every registered VideoListCallback through the
 * CMObserver base. Progress, like flags and a one-time guide flag are written straight to MMKV, so
 * they outlive this object.
 */
package cm.videoplayer.core.callvideo

import android.text.TextUtils
import app.video.callback.VideoListCallback
import cm.lib.core.im.CMObserver
import cm.lib.utils.UtilsMMkv
import cm.videoplayer.bean.BaseBean
import cm.videoplayer.bean.HomeDataBean
import cm.videoplayer.bean.VideoBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.factory.api.VideoMgr
import app.common.getBodyString
import app.common.postRequest
import app.config.ServerConfig

class CallVideoMgrImpl : CMObserver<VideoListCallback>(), VideoMgr {


    companion object {

        /**
         * 当前播放视频保存的key
         */
        const val CURRENT_CALL_SHOW_KEY = "key_current_call_show"


    }

    /**
     * [VideoType]:分类type
     * [List]:已经加载的数据集合，在作为下一页的参数参与
     */
    val mIdsIndexMap: MutableMap<VideoType, MutableList<String>> = mutableMapOf()
    /**
     * Sent as page_size on every request, and also the threshold deciding whether returned ids are
     * kept or the category's id list is cleared.
     */
    val VALUE_PAGE_SIZE = 20

    /**
     * Returned as-is by getVideoList, so callers hold the same list that updateVideoList later
     * clears and refills in place.
     */
    var mVideos: MutableList<VideoBean> = mutableListOf()

    // 当前用户自己选中的视频
    private var currentCallShow: VideoBean? = null


    // 视频分页加载
    private var pageIndex = 0


    /**
     * The default call show.
     */
    private val firstVideoBeanLazy = lazy { getCurrentVideo() }

    /**
     * Lazy, so the embedded JSON is parsed at most once, on the first getSelectedVideo or
     * isLoading call.
     */
    private val firstVideoBean: VideoBean? get() = firstVideoBeanLazy.value

    /**
     * If the saved JSON fails to parse, the exception is swallowed and currentCallShow stays null,
     * so no pending video is reported.
     */
    init {
        UtilsMMkv.getString(CURRENT_CALL_SHOW_KEY, null)?.let {
            try {
                currentCallShow = Gson().fromJson(it, VideoBean::class.java)?.apply {
                    isCurrent = true
                }
            } catch (e: Exception) {
            }
        }
        pageIndex = 1
    }

    /**
     * Reads the flag before setting it, so the first call ever returns false and every later call
     * returns true, even across restarts.
     */
    override fun isVideoReady(): Boolean {

        val hasGuide = UtilsMMkv.getBoolean("key_has_guide_hot_item", false)
        UtilsMMkv.putBoolean("key_has_guide_hot_item", true)
        return hasGuide
    }

    override fun setEditMode(canEdit: Boolean) {
    }

    /**
     * True whenever the built-in default JSON parses to a non-null bean; no request state is
     * consulted.
     */
    override fun isLoading(): Boolean {
        return getSelectedVideo() != null
    }

    override fun hasVideo(key: String?): Boolean = UtilsMMkv.getBoolean(key, false)


    override fun selectVideo(videoBean: VideoBean) {
    }


    /**
     * protoId is used as the MMKV key, which is the same key hasVideo reads back.
     */
    override fun notifyVideoChanged(needLike: Boolean, protoId: String?) {
        UtilsMMkv.putBoolean(protoId, needLike)
    }

    /**
     * An empty id is ignored: nothing is stored and no listener is told. Otherwise progress is
     * saved in the separate "video_collect" store as collect_<id> before listeners see it.
     */
    override fun updateVideoProgress(id: String, progress: Int) {
        if (TextUtils.isEmpty(id)) {
            return
        }
        UtilsMMkv.getCustomMMkv("video_collect")
            .putInt("collect_$id", progress)
        notifyListener {
            it.onVideoSelected(id, progress, true)
        }
    }

    // 内置的默认来电秀视频
    override fun getCurrentVideo(): VideoBean? {
        return Gson().fromJson(
            "{\n\t\t\"id\" : 1734,\n\t\t\"tag\" : \"\u70ed\u95e8\",\n\t\t\"pc_id\" : \"1199262662229934082\",\n\t\t\"pc_templateSource\" : \"http://cdn-one.example/h5/VideoEditor/1199262662229934082_b9cd85bfc2eb429796bc48d0b344ea20.mp4\",\n\t\t\"pc_templateName\" : \"\u4f60\u662f\u6211\u5fc3\u4e2d\u6c38\u8fdc\u7684\u75db\",\n\t\t\"pc_coverUrl\" : \"http://cdn-one.example/h5/VideoEditor/1199262662229934082_350_f288271f2f404b5cad7e391a59a03ddb.png\",\n\t\t\"pc_detailCoverUrl\" : \"http://cdn-one.example/h5/VideoEditor/1199262662229934082_f288271f2f404b5cad7e391a59a03ddb.png\",\n\t\t\"pc_type\" : \"1\",\n\t\t\"pc_templateType\" : \"12\",\n\t\t\"pc_likeCount\" : \"329315211\",\n\t\t\"pc_baseLikeCount\" : \"12106\",\n\t\t\"pc_useCount\" : \"46564249\",\n\t\t\"pc_ringUrl\" : \"https://m.tonepage.example/friend/b1a52a3d8c5943b8?\",\n\t\t\"pc_author\" : \"demo_user\",\n\t\t\"pc_fixed\" : \"0\",\n\t\t\"pc_shareUrl\" : \"http://www.clipshare.example/frontend_callshow_service/common?appid=1&funid=11&msg=%7B%22channel%22%3A141008%2C%22cover%22%3A%22http%3A%2F%2Fassets-two.example%2Fupload%2F20191126%2Ff288271f2f404b5cad7e391a59a03ddb.png%3FimageMogr2%2Fthumbnail%2F%21350x540r%2Fgravity%2FCenter%2Fcrop%2F350x540%22%2C%22id%22%3A1199262662229934082%2C%22phoneId%22%3A%22a1b2c3d4e5f60718%22%2C%22prdId%22%3A15200%2C%22title%22%3A%22%E6%9D%A5%E7%94%B5%E7%A7%80%22%2C%22url%22%3A%22http%3A%2F%2Fassets-two.example%2Fupload%2F20201217%2Fb9cd85bfc2eb429796bc48d0b344ea20.mp4%22%7D\",\n\t\t\"pc_createTime\" : \"2019-11-26 17:44:34\",\n\t\t\"pc_isNew\" : \"false\",\n\t\t\"status\" : 1,\n\t\t\"create_time\" : \"2021-04-23 14:13:51\",\n\t\t\"modify_time\" : \"2021-04-25 10:16:57\"\n\t}",
            VideoBean::class.java
        )
    }

    override fun getPendingVideo(): VideoBean? {
        return currentCallShow
    }

    override fun getSelectedVideo(): VideoBean? {
        return firstVideoBean
    }

    /**
     * getVideoList:
     * @return: mVideos
     */
    override fun getVideoList(): MutableList<VideoBean> {
        return mVideos
    }

    /**
     * An empty list leaves the current contents untouched instead of clearing them.
     */
    override fun updateVideoList(list: MutableList<VideoBean>) {
        if (list.isNullOrEmpty()) {
            return
        }
        mVideos.clear()
        mVideos.addAll(list)
    }

    override fun requestVideoList(type: VideoType, isRefresh: Boolean, tag: String) {
        val params = mutableMapOf<String, Any>().apply {
            this["page_size"] = VALUE_PAGE_SIZE
            // Flattens the stored id list into a comma list without spaces, e.g. ["12", "34"]
            // prints as "[12, 34]" and is sent as "12,34".
            this["used_id"] = mIdsIndexMap[type].toString().removePrefix("[")
                .removeSuffix("]")
                .replace(" ", "")
            this["tag"] = "$type"
            // The page is always 1; later pages differ only through the used_id exclusion list.
            this["page"] = 1
        }

        postRequest(
            with(ServerConfig) { "/api/v1/reading_news_elder/video_editor/list".buildUrl() },
            params
        ) { httpResult ->
            // 基础VO
            val videoListModel: BaseBean<HomeDataBean>? = try {
                val json = httpResult.getBodyString()
                if (json.isEmpty()) {
                    null
                } else {
                    Gson().fromJson(json, object : TypeToken<BaseBean<HomeDataBean>>() {}.type)
                }
            } catch (e: Exception) {
                null
            }
            // 加载分类下所有的videoId集合，在加载下一页时作为参数传入

            var loadedIds = mIdsIndexMap[type]
            if (loadedIds == null) {
                loadedIds = mutableListOf()
            }

            // 加载分类下视频数据集合
            var videoList: List<VideoBean> = videoListModel?.data?.list ?: mutableListOf()
            // Ids are kept only while the category holds more than one page. For example, total 45
            // appends this response's 20 ids, while total 15 clears the list so the next request
            // sends no exclusions.
            if ((videoListModel?.data?.total ?: 0) > VALUE_PAGE_SIZE) {
                videoList.forEach {
                    loadedIds.add("${it.id}")
                }
            } else {
                loadedIds.clear()
            }
            mIdsIndexMap[type] = loadedIds

            // This block runs once for each listener and reassigns the shared videoList. Each pass
            // first drops entries matching the user's video by templateName, then for a
            // hot-category refresh puts that video back at position 0.
            notifyListener {
                currentCallShow?.apply {
                    // 热门分类 当前设置的视频 过滤重复
                    val currentVideoTemplateName = templateName
                    videoList = videoList.filter {
                        !TextUtils.equals(currentVideoTemplateName, it.templateName)
                    }
                    if (type == VideoType.RE_MEN && isRefresh) {
                        videoList = videoList.toMutableList().apply {
                            add(0, currentCallShow!!)
                        }
                    }
                }
                // Success needs the HTTP call to succeed, a parsed body with non-null data and
                // code 1; the list is delivered either way.
                it.onVideosLoadedWithType(
                    httpResult.isSuccess
                            && videoListModel != null
                            && videoListModel.data != null
                            && (videoListModel.code) == 1 ?: false, videoList,
                    type,
                    isRefresh,
                    tag
                )
            }
        }
    }
}
