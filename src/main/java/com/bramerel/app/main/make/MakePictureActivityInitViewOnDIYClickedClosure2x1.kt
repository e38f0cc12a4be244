/*
 * Asks the mediation manager for two ads asynchronously; the two calls pass different first keys
 * and the same second key.
 */
package com.bramerel.app.main.make

import cm.tt.cmmediationchina.core.`in`.IMediationMgr

object MakePictureActivityInitViewOnDIYClickedClosure2x1 : (IMediationMgr) -> Unit {
    override fun invoke(mediationMgr: IMediationMgr) {
        // 请求广告
        mediationMgr.requestAdAsync("page_ad_customize", "button_customize")
        mediationMgr.requestAdAsync("page_ad_watermark", "button_customize")
    }
}
