/*
 * Listens for ad impressions from the mediation manager and, whenever the "page_ad_save" ad is
 * shown, asynchronously requests the next one so another is ready.
 */
package com.bramerel.app

import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig
import cm.tt.cmmediationchina.core.`in`.IMediationMgr

class AdImpressionListener(private val mgr: IMediationMgr) : SimpleMediationMgrListener() {

    override fun onAdImpression(config: IMediationConfig, extra: Any?) {
        super.onAdImpression(config, extra)
        if (config.getAdKey() == "page_ad_save") {
            // 广告展示后请求下一个广告
            mgr.requestAdAsync("page_ad_save","impression")
        }
    }

}
