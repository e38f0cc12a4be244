/*
 * Combines ICMMgr and ICMObserver<ElleVelListener> with a single setter for the font level.
 */
package app.font.observer

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver
import com.weather.app.utils.ElleVel

interface ElleVelManager : ICMMgr, ICMObserver<ElleVelListener> {

    fun setElleVel(level: ElleVel)

}
