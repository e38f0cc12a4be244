package cm.videoplayer.utils

import android.content.Context
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * The feed's controller: no views of its own; the page's TikTokView, added to it, shows the
 * player's state.
 */
class TikTokController(context: Context) : BaseVideoController(context) {
    override fun getLayoutId() = 0
}
