/*
 * Releases the customize and save ad slots through the mediation manager; the watermark slot is
 * not released here.
 */
package com.bramerel.app.main.make

import cm.tt.cmmediationchina.core.`in`.IMediationMgr

object MakePictureActivityReleaseAdClosure : (IMediationMgr) -> Unit {
    override fun invoke(mediationMgr: IMediationMgr) {
        mediationMgr.releaseAd("page_ad_customize")
        mediationMgr.releaseAd("page_ad_save")
    }
}
