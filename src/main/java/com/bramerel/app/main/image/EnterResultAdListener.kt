/*
 * Ad listener that saves and leaves the editor once the page_ad_save ad is closed.
 */
package com.bramerel.app.main.image

import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig

class EnterResultAdListener(val activity: EditImageActivity) : SimpleMediationMgrListener() {
    override fun onAdClosed(iMediationConfig: IMediationConfig, parms: Any?) {
        // Closing an ad under any other key is ignored.
        if (iMediationConfig.getAdKey() == "page_ad_save") {
            activity.saveAndExit()
        }
    }
}
