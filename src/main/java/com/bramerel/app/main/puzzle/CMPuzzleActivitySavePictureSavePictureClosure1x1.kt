/*
 * Receives the two saved paths, stores them on the activity, and shows a failure toast when there
 * is no save path. Otherwise it posts the save result directly, or, with ads on, tries the
 * save-result ad page and waits for that ad to close before posting.
 */
package com.bramerel.app.main.puzzle

import app.common2.showToast
import app.common2.useMediationMgr
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig

class CMPuzzleActivitySavePictureSavePictureClosure1x1(
    private val activity: CMPuzzleActivity,
    private val showAd: Boolean,
    private val showSaveAd: Boolean
) : (String?, String?) -> Unit {

    override fun invoke(savePath: String?, watermarkPath: String?) {
        activity.noWatermarkPath = savePath
        activity.waterMarkPath = watermarkPath

        // a null result (no path, or no mediation manager) means the save failed
        savePath?.let {
            if (showAd) useMediationMgr {
                val show = showAdPage(activity, "page_ad_save", "save_result")

                // Recorded whether or not the ad page actually appeared.
                activity.setSaveAdHasShow(showSaveAd)
                if (show) {
                    activity.saveAdListener = object : SimpleMediationMgrListener() {
                        override fun onAdClosed(iMediationConfig: IMediationConfig, extra: Any?) {
                            // Other ads closing through this listener are ignored.
                            if (iMediationConfig.adKey == "page_ad_save") {
                                activity.postSaveResult()
                            }
                        }
                    }
                    addListener(activity, activity.saveAdListener)
                } else {
                    activity.postSaveResult()
                }
            }
            else activity.postSaveResult()
        } ?: "保存失败".showToast()
    }
}
