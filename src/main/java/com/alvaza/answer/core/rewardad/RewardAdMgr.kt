package com.alvaza.answer.core.rewardad

import androidx.appcompat.app.AppCompatActivity
import app.answer.callback.PaymentCallback
import app.common.showOrRequestAd
import cm.lib.utils.getMediationMgr
import cm.logic.utils.ToastUtils
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig

/**
 * The quiz's reward ad, paid for by watching: pay() shows the ad under the key `on` (requested
 * in scene productId and loaded first when none is ready) and reports on close whether the reward
 * came; a failed load runs the onPaymentFinish block. No one is a VIP.
 */
class RewardAdMgr : PaymentCallback {
    private val mediationMgr = getMediationMgr()
    private var onFinish: () -> Unit = {}

    override fun pay(activity: AppCompatActivity, on: String, productId: String, title: String, callback: (Boolean) -> Unit) {
        mediationMgr.addListener(activity, object : SimpleMediationMgrListener() {
            private var rewarded = false

            override fun onAdLoaded(config: IMediationConfig, tag: Any?) {
                if (config.adKey == on) mediationMgr.showAdPage(activity, on, title)
            }

            override fun onAdReward(config: IMediationConfig, tag: Any?) {
                if (config.adKey == on) rewarded = true
            }

            override fun onAdClosed(config: IMediationConfig, tag: Any?) {
                if (config.adKey != on) return
                mediationMgr.removeListener(this)
                callback(rewarded)
            }

            override fun onAdFailed(config: IMediationConfig, code: Int, tag: Any?) {
                if (config.adKey != on) return
                mediationMgr.removeListener(this)
                onFinish()
            }
        })
        mediationMgr.showOrRequestAd(activity, on, productId, title)
    }

    override fun checkVip(function: (Boolean) -> Unit) = function(false)

    override fun onPaymentFinish(onPaymentFinish: () -> Unit) {
        onFinish = onPaymentFinish
    }

    override fun showToast(message: String) = ToastUtils.show(message)
}
