/*
 * Reacts to the challenge countdown: on finish it reveals the keyword and advances when another
 * challenge exists, and each tick swaps the timer background.
 */
package com.alvaza.answer.ui

import com.alvaza.answer.R
import app.binding2.ActivityAnswerChallengeBinding
import com.alvaza.answer.view.CountDownView

class ChallengeTimerListener(
    private val binding: ActivityAnswerChallengeBinding,
    private val activity: AnswerChallengeActivity,
) : CountDownView.OnTimerChangeListener {
    override fun onFinish() {
        if (activity.hasNextChallenging()) {
            binding.option.showKeyword()
            activity.navigationToNextChallenging("")
        }
    }

    override fun onTick(remain: Int) {
        // More than 5 remaining, e.g. 6, selects the sufficient-time background; 5 or fewer
        // selects the low-time one.
        val resId = if (remain > 5) {
            R.drawable.ic_answer_challenge_challenging_count_down_sufficient_time_bg
        } else {
            R.drawable.ic_answer_challenge_challenging_count_down_deficiency_of_time_bg
        }
        binding.countDownTimeRemainingBg.setBackgroundResource(resId)
    }
}
