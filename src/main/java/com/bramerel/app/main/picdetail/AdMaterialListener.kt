/*
 * Handles mediation ad callbacks for the "page_ad_material" key only and ignores every other key.
 * A reward only sets the activity's reward flag. On close, if the activity reports a pending
 * reward, the flag is cleared, the bean is unlocked, a detail click and a stats record are
 * reported, and the bean's row is refreshed. The listener then unregisters itself. Each impression
 * requests another ad of the same key.
 */
package com.bramerel.app.main.picdetail

import android.util.Log
import app.photo.core.stats.PicAnalytics
import app.photo.core.util.StatsHub
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig
import com.bramerel.app.bean.HotPicBean

private val MATERIAL_AD_KEY = "page_ad_material"

/**
 * 素材广告监听.
 */
class AdMaterialListener(
    private val activity: PicDetailActivity, private val bean: HotPicBean
) : SimpleMediationMgrListener() {
    override fun onAdImpression(
        config: IMediationConfig,
        payload: Any?
    ) {
        // The request is asynchronous and tagged "impression".
        if (config.adKey == MATERIAL_AD_KEY) {
            activity.adManager().requestAdAsync(MATERIAL_AD_KEY,"impression")
            Log.e("WS==--","请求广告")
        }
    }

    override fun onAdReward(config: IMediationConfig, payload: Any?) {
        if (config.adKey == MATERIAL_AD_KEY) {
            // Unlocking waits for the close event.
            activity.setAdRewarded(true)
        }
    }

    override fun onAdClosed(config: IMediationConfig, payload: Any?) {

        if (config.adKey == MATERIAL_AD_KEY) {
            // Closing without a pending reward skips the unlock and reporting, but still
            // unregisters.
            if (activity.isAdRewardPending) {
                activity.setAdRewarded(false)
                activity.applyUnlock(bean)
                PicAnalytics.reportDetailClick(
                    activity.activityContext,
                    bean.pic_id,
                    "background_detail"
                )
                StatsHub.record(PicDetailActivity.pageName(), bean.pic_id)
                // Without an adapter the listener is left registered, as before.
                val index = activity.getAdapter()?.items?.indexOf(bean) ?: return
                // indexOf gives -1 when the bean is no longer in the list, so no row is refreshed.
                if (index >= 0 && index < activity.getAdapter()?.items?.size!!) {
                    activity.getAdapter()?.notifyItemChanged(index)
                }
            }
            // This runs on every close of this key, except after the return above.
            activity.adManager().removeListener(this)
        }
    }
}
