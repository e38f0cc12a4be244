/*
 * Contract for a manager that tracks a power level and loads questions, notifying registered
 * BrainListener observers.
 */
package app.brain.listener

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface BrainManager : ICMMgr, ICMObserver<BrainListener> {
    companion object {
        const val DEFAULT_POWER = 20
        const val LOW_POWER_THRESHOLD = 5
    }

    val hasEnoughPower: Boolean
    fun consumePower()
    fun refreshPower()

    fun requestPower(isSub: Int)
    /**
     * Implementations that do not override this report 0.
     */
    fun getDefaultPowerLevel(): Int = 0
    fun isPowerFull(): Boolean

    fun requestQuestions()
}
