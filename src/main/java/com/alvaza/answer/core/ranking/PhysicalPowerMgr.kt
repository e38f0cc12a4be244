/*
 * Keeps a cached strength count that two server endpoints supply, and tells the registered
 * PhysicalListener observers each time it changes. Both request paths post to an endpoint and
 * parse the body with Gson into a BaseBean. They pass that bean through showErrorOrRun, then store
 * the new count before notifying each listener, so hasEnoughPower and isPowerFull reflect the
 * latest response. Consuming and refreshing share getDayPhysicalPower and differ only in the
 * is_sub flag. The cache holds 0 until the first successful response arrives.
 */
package com.alvaza.answer.core.ranking

import android.util.Log
import answer.core.AnswerConfig
import app.answer.listener.ChallengeManager
import app.answer.listener.PhysicalListener
import app.common.getBodyString
import app.common.postRequest
import app.common.showErrorOrRun
import cm.lib.core.im.CMObserver
import com.alvaza.answer.bean.PhysicalBean
import com.alvaza.answer.bean.StrengthBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean

/**
 * 日体力值(每天体力)
 */
class PhysicalPowerMgr : CMObserver<PhysicalListener>(), ChallengeManager {

    private var currentPhysicalPower: Int = 0

    override fun getPowerValue(): Int {
        return currentPhysicalPower
    }

    /**
     * 扣减体力值
     */
    override fun consumePhysicalPower() {
        // Sends is_sub 1. The new cached value comes from the server's reply, not from a local
        // subtraction.
        getDayPhysicalPower(1)
    }

    /**
     * 是否满体力值
     */
    override fun isPowerFull(): Boolean {
        // Fixed threshold of 20: a cached 20 or more counts as full, and 19 does not.
        return currentPhysicalPower >= 20
    }

    /**
     * 是否有足够体力值
     */
    override fun hasEnoughPower(): Boolean {
        // Before any response the cache is 0, so this is false unless CONSUME_STRENGTH is 0 or
        // less.
        return currentPhysicalPower >= ChallengeManager.CONSUME_STRENGTH
    }

    /**
     * 刷新体力值
     */
    override fun refreshPhysicalPower() {
        // Same request as consumePhysicalPower, but with is_sub 0.
        getDayPhysicalPower(0)
    }

    override fun requestPhysicalPower(isSub: Int?) = getDayPhysicalPower(isSub)

    fun getDayPhysicalPower(type: Int?) {
        val params = LinkedHashMap<String, Any>()
        // A null type is sent as 0, which makes it the same request as refreshPhysicalPower.
        params["is_sub"] = type ?: 0
        postRequest(AnswerConfig.buildUrl("/api/v1/reading_news_elder/choice_question/strength"), params) {
            var parsed: BaseBean<StrengthBean>? = null
            // An empty body or a parse exception leaves parsed null, and showErrorOrRun receives
            // it as is.
            try {
                val body = it.getBodyString()
                if (body.isNotEmpty()) {
                    parsed = Gson().fromJson(body, object : TypeToken<BaseBean<StrengthBean>>() {}.type)
                }
            } catch (e: Exception) {
                // 解析失败时 bean 为 null
            }
            val bean = parsed
            showErrorOrRun(bean, "") {
                // The cached value is updated before listeners run, so onEnoughPowerChecked sees the
                // new amount. A missing data or cur_strength throws here.
                setCurrentPhysical(bean?.data?.cur_strength!!)
                notifyListener {
                    notifyDayPhysicalPowerListener(bean, it)
                }
            }
        }
    }

    override fun refreshIdiomPhysicalPower() {
        postRequest(AnswerConfig.buildUrl("/api/v1/reading_news_elder/proverb/physical_strength"), emptyMap<String, Any>()) {
            var parsed: BaseBean<PhysicalBean>? = null
            try {
                val body = it.getBodyString()
                if (body.isNotEmpty()) {
                    parsed = Gson().fromJson(body, object : TypeToken<BaseBean<PhysicalBean>>() {}.type)
                }
            } catch (e: Exception) {
                // 解析失败时 bean 为 null
            }
            val bean = parsed
            Log.d("requestData", "getPhysicalPower: $bean")
            showErrorOrRun(bean, "") {
                // The proverb endpoint reports physicalStrength rather than cur_strength. Both
                // write the same cached field, so the last response of either kind wins.
                setCurrentPhysical(bean?.data?.physicalStrength!!)
                notifyListener {
                    notifyPhysicalPowerListener(bean, it)
                }
            }
        }
    }


    private fun setCurrentPhysical(physicalStrength: Int) {
        this.currentPhysicalPower = physicalStrength
    }

    private fun notifyDayPhysicalPowerListener(
        bean: BaseBean<StrengthBean>?,
        physicalListener: PhysicalListener
    ) {
        physicalListener.onEnoughPowerChecked(hasEnoughPower())
        // bean and data are non-null here because setCurrentPhysical already dereferenced them
        // without throwing.
        physicalListener.onStrengthUpdated(bean!!.data!!)
    }

    private fun notifyPhysicalPowerListener(
        bean: BaseBean<PhysicalBean>?,
        physicalListener: PhysicalListener
    ) {
        physicalListener.onEnoughPowerChecked(hasEnoughPower())
        physicalListener.onPhysicalUpdated(bean!!.data!!)
    }

}
