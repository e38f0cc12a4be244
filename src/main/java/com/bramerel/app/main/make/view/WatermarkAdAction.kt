/*
 * Shows the customize ad page and, once it is earned, tells the listener onTabChanged(7) and calls
 * unlockWatermark for the current entity. When an ad page shows, a listener sets selector.reward
 * on the reward callback and acts only when the ad then closes with that flag set. Both callbacks
 * check the "page_ad_customize" key. If no ad page shows, the unlock happens at once. Either way,
 * another ad load is then started.
 */
package com.bramerel.app.main.make.view

import android.app.Activity
import android.content.Context
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig
import cm.tt.cmmediationchina.core.`in`.IMediationMgr

internal class WatermarkAdAction(
    private val context: Context,
    private val selector: MPWaterMarkSelector
) : (IMediationMgr) -> Unit {

    override fun invoke(mgr: IMediationMgr) {
        // The context must be an Activity, and a FragmentActivity for the listener below, or the
        // casts throw.
        val hasAd = mgr.showAdPage(context as Activity, "page_ad_customize", "make_pic")
        if (hasAd) {
            val listener = object : SimpleMediationMgrListener() {
                override fun onAdClosed(config: IMediationConfig, extData: Any?) {
                    super.onAdClosed(config, extData)
                    if (selector.reward && "page_ad_customize" == config.adKey) {
                        selector.listener?.onTabChanged(7)
                        selector.unlockWatermark(selector.currentEntity)
                    }
                }

                override fun onAdReward(config: IMediationConfig, extData: Any?) {
                    super.onAdReward(config, extData)
                    if ("page_ad_customize" == config.adKey) {
                        selector.reward = true
                    }
                }
            }
            mgr.addLifecycleListener(listener, context as androidx.fragment.app.FragmentActivity)
        } else {
            selector.listener?.onTabChanged(7)
            selector.unlockWatermark(selector.currentEntity)
        }
        mgr.requestAdAsync("page_ad_customize", "watermark_save1")
    }
}
