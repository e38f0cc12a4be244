package cm.videoplayer.render

import android.content.Context
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

/**
 * Render views for the vertical feed: whatever scale the player asks for, the video is cropped to
 * fill the page.
 */
class TikTokRenderViewFactory : RenderViewFactory() {
    override fun createRenderView(context: Context): IRenderView = object : TextureRenderView(context) {
        override fun setScaleType(scaleType: Int) = super.setScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
    }

    companion object {
        @JvmStatic
        fun create() = TikTokRenderViewFactory()
    }
}

typealias VideoRenderViewFactory = TikTokRenderViewFactory
