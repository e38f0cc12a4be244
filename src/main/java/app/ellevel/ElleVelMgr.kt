/*
 * Manager contract for setting an ElleVel level and registering ElleVelListener observers.
 */
package app.ellevel

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver
import com.weather.app.utils.ElleVel

interface ElleVelMgr : ICMMgr, ICMObserver<ElleVelListener> {
    fun setElleVel(level: ElleVel)
}
