/*
 * Reacts to mediation events for the picture-photo ad in order to unlock the adapter's selected
 * hot picture. A reward only sets view.isRewarded, and the unlock happens on close, so an ad
 * closed without a reward unlocks nothing. Both steps require the view's current index to match
 * the adapter's target index.
 */
package com.bramerel.app.main.image.background

import android.text.TextUtils
import app.photo.base.analytics.AnalyticsReporter
import app.common2.HotPicStore
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig

class MediationAdListener(
    private val view: BottomBgListView,
    private val adapter: BottomBgListView.PicAdapter
) : SimpleMediationMgrListener() {

    override fun onAdReward(iMediationConfig: IMediationConfig, extra: Any?) {
        if (TextUtils.equals(
                iMediationConfig.adKey,
                "page_ad_picture_photo"
            ) && view.currentIndex == adapter.targetIndex
        ) {
            view.isRewarded = true
        }
    }

    override fun onAdClosed(iMediationConfig: IMediationConfig, extra: Any?) {
        super.onAdClosed(iMediationConfig, extra)
        if (TextUtils.equals(
                iMediationConfig.adKey,
                "page_ad_picture_photo"
            ) && view.currentIndex == adapter.targetIndex && view.isRewarded
        ) {
            // The flag is cleared first, so a second close event for the same reward neither
            // reports nor marks the picture again.
            view.isRewarded = false
            AnalyticsReporter.reportCustomizeClick(
                adapter.hotGroup?.categoryName,
                adapter.hotPic?.pic_id,
                "customize_b"
            )
            HotPicStore.markWatched(0, adapter.hotPic?.pic_id)
            adapter.notifyItemChanged(adapter.itemPosition)
        }
    }

}
