package cm.videoplayer.core.callvideo

import app.factory.api.VideoMgr

/** The video categories; the name is the tag the list request sends. */
enum class VideoType {
    ALL, RE_MEN, MENG_CHONG
}

/** The video screens' name for the video manager. */
typealias ICallVideoMgr = VideoMgr
