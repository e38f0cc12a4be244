package cm.videoplayer.view

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import xyz.doikki.videoplayer.player.VideoView

/**
 * The feed's player view: it pauses with its screen, plays on when the screen comes back and
 * releases the player when the screen is gone.
 */
class CMVideoView(context: Context, owner: LifecycleOwner) : VideoView(context) {
    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> pause()
                Lifecycle.Event.ON_RESUME -> resume()
                Lifecycle.Event.ON_DESTROY -> release()
                else -> {}
            }
        })
    }
}
