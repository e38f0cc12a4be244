package app.video.callback

import cm.videoplayer.bean.VideoBean
import cm.videoplayer.core.callvideo.VideoType

/**
 * 视频列表数据回调接口，所有方法默认为空实现
 */
interface VideoListCallback {
    
    /**
     * 视频列表数据加载完成回调（简化版本）
     * @param isFromCache 数据是否来自缓存
     * @param videoList 视频列表
     * @param hasMoreData 是否还有更多数据可加载
     */
    fun onVideosLoaded(
        isFromCache: Boolean, 
        videoList: List<VideoBean>, 
        hasMoreData: Boolean
    ) {}
    
    /**
     * 视频列表数据加载完成回调（完整版本）
     * @param isLoadMore 是否为加载更多操作
     * @param videoList 视频列表
     * @param type 视频类型
     * @param isFromCache 数据是否来自缓存
     * @param tag 标签
     */
    fun onVideosLoadedWithType(
        isLoadMore: Boolean,
        videoList: List<VideoBean>,
        type: VideoType,
        isFromCache: Boolean,
        tag: String
    ) {}
    
    /**
     * 视频被选中播放回调
     * @param id 选中的视频ID
     * @param position 视频在列表中的位置
     * @param isAutoPlay 是否为自动播放
     */
    fun onVideoSelected(
        id: String,
        position: Int,
        isAutoPlay: Boolean
    ) {}
}
