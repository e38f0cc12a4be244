/*
 * Observer-managed countdown contract driven by a state value and a phase value.
 */
package app.countdown

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface CountdownController : ICMMgr, ICMObserver<CountdownCallback> {

    fun onStateChanged(state: Int)

    fun reset()

    fun isCountdownReady(): Boolean

    fun setPhase(phase: Int)
}
