package app.ellevel

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver
import com.model.base.utils.FontLevel

/**
 * Manager that sets the app-wide font level and lets listeners subscribe to changes.
 */
interface ElleVelMgr : ICMMgr, ICMObserver<ElleVelListener> {
    fun setElleVel(level: FontLevel)
}
