/*
 * Releases the mediation manager's ad held under the page_ad_save key.
 */
package com.bramerel.app.main.image

import cm.tt.cmmediationchina.core.`in`.IMediationMgr

object EditImageActivityReleaseAdClosure : (IMediationMgr) -> Unit {
    override fun invoke(mgr: IMediationMgr) {
        mgr.releaseAd("page_ad_save")
    }
}
