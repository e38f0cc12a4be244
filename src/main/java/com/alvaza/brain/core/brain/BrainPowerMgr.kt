package com.alvaza.brain.core.brain

import app.brain.listener.BrainListener
import app.brain.listener.BrainManager
import app.common.isFailed
import app.common.parseResult
import app.common.postRequest
import app.common.showErrorOrRun
import app.config3.ApiConfig
import cm.lib.core.im.CMObserver
import com.alvaza.brain.bean.BrainPowerBean
import com.alvaza.brain.bean.BrainQuestionList
import com.model.base.bean.BaseBean

/**
 * The brain teasers' strength and questions from the content server: requestPower(0) reads the
 * strength (refreshPower), requestPower(1) spends a round's worth (consumePower); listeners hear
 * onEnoughPowerChecked(enough for a round) and then onPowerUpdated. requestQuestions() loads a
 * round of questions, or tells onQuestionsFailed when none came.
 */
class BrainPowerMgr : CMObserver<BrainListener>(), BrainManager {
    private var power = 0

    override val hasEnoughPower: Boolean
        get() = power >= BrainManager.LOW_POWER_THRESHOLD

    override fun isPowerFull() = power >= BrainManager.DEFAULT_POWER

    override fun consumePower() = requestPower(1)

    override fun refreshPower() = requestPower(0)

    override fun requestPower(isSub: Int) {
        val url = with(ApiConfig) { SUBJECT_STRENGTH_PATH.buildUrl() }
        postRequest(url, mapOf("is_sub" to isSub)) { result ->
            val bean = result.parseResult<BaseBean<BrainPowerBean>>()
            showErrorOrRun(bean, "") {
                val data = bean!!.data!!
                power = data.cur_strength
                notifyListener {
                    it.onEnoughPowerChecked(hasEnoughPower)
                    it.onPowerUpdated(data)
                }
            }
        }
    }

    override fun requestQuestions() {
        postRequest(with(ApiConfig) { SUBJECT_DATA_PATH.buildUrl() }, mapOf()) { result ->
            val bean = result.parseResult<BaseBean<BrainQuestionList>>()
            if (isFailed(bean)) notifyListener { it.onQuestionsFailed() }
            else notifyListener { it.onQuestionsLoaded(bean!!.data!!) }
        }
    }
}
