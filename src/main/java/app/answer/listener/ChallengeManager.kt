/*
 * Contract for a manager that tracks physical power, notifies PhysicalListener observers and
 * consumes power; getPowerValue returns 0 unless an implementer overrides it.
 */
package app.answer.listener

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface ChallengeManager : ICMMgr, ICMObserver<PhysicalListener> {
    fun refreshPhysicalPower()
    fun isPowerFull(): Boolean
    fun getPowerValue(): Int = 0
    fun requestPhysicalPower(isSub: Int?)
    fun hasEnoughPower(): Boolean
    fun refreshIdiomPhysicalPower()
    fun consumePhysicalPower()

    companion object {
        const val CONSUME_STRENGTH = 5
        const val MAX_CHALLENGE_COUNT = 20
    }
}
