/*
 * Handles rewarded-ad callbacks for the "page_ad_picture_photo" ad key on behalf of a
 * MaterialActivity. onAdReward sets the activity's isReward flag. When the ad then closes with
 * that flag set, onAdClosed loads the material, records the picture in HotPicStore, logs the
 * unlock, refreshes the page and posts an unlock event on Bus.
 */
package com.bramerel.app.main.art

import app.common2.HotPicStore
import cm.lib.utils.Bus
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig

import com.bramerel.app.stat.UnlockStats

import com.bramerel.app.bean.HotPicBean

class AdResultListener(private val activity: MaterialActivity, private val url: String, private val picBean: HotPicBean) : SimpleMediationMgrListener() {

    override fun onAdClosed(cfg: IMediationConfig, extra: Any?) {
        if (cfg.adKey == "page_ad_picture_photo") {
            // Unlock only when the reward was granted before the ad was closed
            if (activity.isReward) {
                // Resetting the flag stops a later close that had no new reward from unlocking
                // again.
                activity.isReward = false
                activity.checkOrDownloadMaterial(url, picBean)
                HotPicStore.createPicFile(picBean.pic_id)
                UnlockStats.logUnlock(picBean.group_name, picBean.pic_id, "slide")
                val index = activity.rvAdapter.indexOfItem(picBean)
                // An index outside the adapter's range, such as a negative one, skips the page
                // refresh.
                if (index in 0 until activity.rvAdapter.itemCount) {
                    activity.rvAdapter.notifyItemChanged(index)
                    // Calling onPageSelected directly re-applies the lock and badge views for the
                    // now-unlocked item.
                    activity.pageChangeCallback.onPageSelected(index)
                }
                Bus.postEvent("event_type_unlock", picBean)
            }
            // The listener removes itself on every close for this key, whether or not a reward
            // came.
            activity.mediationMgr.removeListener(this)
        }
    }

    override fun onAdReward(cfg: IMediationConfig, extra: Any?) {
        if (cfg.adKey == "page_ad_picture_photo") {
            activity.isReward = true
        }
    }
}
