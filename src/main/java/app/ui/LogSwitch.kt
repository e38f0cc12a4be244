package app.ui

import android.view.View
import cm.logic.utils.UtilsLogic

/**
 * A hidden switch for local logging: TAPS quick taps (each within TAP_GAP ms of the last) turn it
 * over and say which way it went.
 */
class LogSwitch {
    private var taps = 0
    private var lastTap = 0L

    fun onClick(view: View) {
        val now = System.currentTimeMillis()
        taps = if (now - lastTap <= TAP_GAP) taps + 1 else 1
        lastTap = now
        if (taps >= TAPS) {
            taps = 0
            val on = !UtilsLogic.isLocalLogOn()
            UtilsLogic.setIsLocalLogOn(view.context, on)
            (if (on) "本地日志已打开" else "本地日志已关闭").showToast()
        }
    }

    companion object {
        const val TAPS = 5
        const val TAP_GAP = 500L
    }
}
