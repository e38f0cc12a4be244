package cm.videoplayer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.GuideLayoutBinding
import app.factory.VideoCMFactory
import cm.videoplayer.core.callvideo.ICallVideoMgr

/**
 * The swipe guide over the feed: shown the first time the feed has videos, hidden by a tap.
 */
class GuideView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        GuideLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        visibility = GONE
        setOnClickListener { visibility = GONE }
    }

    fun show() {
        if (!VideoCMFactory.instance.createInstance(ICallVideoMgr::class.java).isVideoReady()) visibility = VISIBLE
    }
}
