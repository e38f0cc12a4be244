/*
 * Declares the contract for a video manager that holds a list of VideoBean. It tracks the current,
 * selected and pending video, requests lists by VideoType, and reports to VideoListCallback
 * observers through ICMObserver. Callers change the list through updateVideoList or
 * requestVideoList. Callers report video changes and per-video progress through notifyVideoChanged
 * and updateVideoProgress.
 */
package app.factory.api

import app.video.callback.VideoListCallback
import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver
import cm.videoplayer.bean.VideoBean
import cm.videoplayer.core.callvideo.VideoType

interface VideoMgr : ICMMgr, ICMObserver<VideoListCallback> {

    companion object VideoMgrConstants {
        /**
         * This value equals the pc_id field in defaultVideoJson, so change the two together.
         */
        const val defaultVideoId = "1199262662229934082"

        /**
         * Holds one video record as JSON text with pc_-prefixed fields; its pc_id must stay equal
         * to defaultVideoId.
         */
        const val defaultVideoJson = "{\n" +
                "\t\t\"id\" : 1734,\n" +
                "\t\t\"tag\" : \"热门\",\n" +
                "\t\t\"pc_id\" : \"1199262662229934082\",\n" +
                "\t\t\"pc_templateSource\" : \"http://media.example/h5/VideoEditor/1199262662229934082_b9cd85bfc2eb429796bc48d0b344ea20.mp4\",\n" +
                "\t\t\"pc_templateName\" : \"你是我心中永远的痛\",\n" +
                "\t\t\"pc_coverUrl\" : \"http://media.example/h5/VideoEditor/1199262662229934082_350_f288271f2f404b5cad7e391a59a03ddb.png\",\n" +
                "\t\t\"pc_detailCoverUrl\" : \"http://media.example/h5/VideoEditor/1199262662229934082_f288271f2f404b5cad7e391a59a03ddb.png\",\n" +
                "\t\t\"pc_type\" : \"1\",\n" +
                "\t\t\"pc_templateType\" : \"12\",\n" +
                "\t\t\"pc_likeCount\" : \"329315211\",\n" +
                "\t\t\"pc_baseLikeCount\" : \"12106\",\n" +
                "\t\t\"pc_useCount\" : \"46564249\",\n" +
                "\t\t\"pc_ringUrl\" : \"https://tone.example/friend/b1a52a3d8c5943b8?\",\n" +
                "\t\t\"pc_author\" : \"示例用户\",\n" +
                "\t\t\"pc_fixed\" : \"0\",\n" +
                "\t\t\"pc_shareUrl\" : \"http://share.example/frontend_callshow_service/common?appid=1&funid=11&msg=%7B%22channel%22%3A141008%2C%22cover%22%3A%22http%3A%2F%2Fassets.example%2Fupload%2F20191126%2Ff288271f2f404b5cad7e391a59a03ddb.png%3FimageMogr2%2Fthumbnail%2F%21350x540r%2Fgravity%2FCenter%2Fcrop%2F350x540%22%2C%22id%22%3A1199262662229934082%2C%22phoneId%22%3A%2270915087880ff80b%22%2C%22prdId%22%3A15200%2C%22title%22%3A%22%E6%9D%A5%E7%94%B5%E7%A7%80%22%2C%22url%22%3A%22http%3A%2F%2Fassets.example%2Fupload%2F20201217%2Fb9cd85bfc2eb429796bc48d0b344ea20.mp4%22%7D\",\n" +
                "\t\t\"pc_createTime\" : \"2019-11-26 17:44:34\",\n" +
                "\t\t\"pc_isNew\" : \"false\",\n" +
                "\t\t\"status\" : 1,\n" +
                "\t\t\"create_time\" : \"2021-04-23 14:13:51\",\n" +
                "\t\t\"modify_time\" : \"2021-04-25 10:16:57\"\n" +
                "\t}"
    }

    /**
     * Takes a MutableList, so whether the manager keeps this list or copies it depends on the
     * implementation.
     */
    fun updateVideoList(list: MutableList<VideoBean>)

    /**
     * Returns null when there is no current video, so callers must handle null.
     */
    fun getCurrentVideo(): VideoBean?

    fun getSelectedVideo(): VideoBean?

    /**
     * 选中视频
     */
    fun selectVideo(video: VideoBean)

    /**
     * 视频是否加载过
     */
    fun isVideoReady(): Boolean

    /**
     * 是否显示编辑界面
     */
    fun setEditMode(editMode: Boolean)

    /**
     * 视频变化通知界面
     */
    fun notifyVideoChanged(isError: Boolean, newVideoId: String?)

    /**
     * Returns null when there is no pending video.
     */
    fun getPendingVideo(): VideoBean?

    fun updateVideoProgress(newVideoId: String, progress: Int)

    /**
     * Returns a read-only List view, unlike the MutableList passed to updateVideoList.
     */
    fun getVideoList(): List<VideoBean>

    /**
     * 请求视频列表
     */
    fun requestVideoList(videoType: VideoType, reset: Boolean, from: String = "")

    /**
     * The id is nullable, so a caller can pass the nullable newVideoId from notifyVideoChanged
     * directly.
     */
    fun hasVideo(videoId: String?): Boolean

    /**
     * Reports whether a list request is in progress.
     */
    fun isLoading(): Boolean
}
