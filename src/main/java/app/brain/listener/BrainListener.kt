/*
 * Observer callbacks with empty default bodies, so implementers override only the power and
 * question events they need.
 */
package app.brain.listener

import com.alvaza.brain.bean.BrainPowerBean
import com.alvaza.brain.bean.BrainQuestionList

interface BrainListener {
    fun onPowerUpdated(mBrainPower: BrainPowerBean) {}
    fun onQuestionsLoaded(mList: BrainQuestionList) {}
    fun onEnoughPowerChecked(hasEnoughPower: Boolean) {}
    fun onQuestionsFailed() {}
}
