/*
 * Acts as a player controller component: the controller calls attach and then sends play states.
 * onPlayStateChanged turns each state into the visibility of the cover image and the play button.
 */
package cm.videoplayer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import app.binding.TikTokControllerBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * A feed page's player overlay: the cover shows until the video plays, the play button while it is
 * paused; controller is the player it is attached to.
 */
class TikTokView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), IControlComponent {
    private val binding = TikTokControllerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * JvmField makes this a plain public field for Java; it is null until attach runs.
     */
    @JvmField
    var controller: ControlWrapper? = null

    override fun attach(controlWrapper: ControlWrapper) {
        controller = controlWrapper
    }

    override fun getView(): View = this

    override fun onPlayStateChanged(playState: Int) {
        // E.g. PREPARING keeps the cover visible, PLAYING hides it, and ERROR brings it back.
        binding.thumbImage.visibility = when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_PREPARING, VideoView.STATE_ERROR -> View.VISIBLE
            else -> View.GONE
        }
        binding.playButton.visibility = if (playState == VideoView.STATE_PAUSED) View.VISIBLE else View.GONE
    }

    /**
     * The remaining interface callbacks do nothing, as this overlay reacts only to play states.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
