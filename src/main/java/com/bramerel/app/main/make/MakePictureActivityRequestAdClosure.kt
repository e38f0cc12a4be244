/*
 * Starts asynchronous loads of the watermark, customize and save ad slots, all tagged with the
 * same make_pic scene string.
 */
package com.bramerel.app.main.make

import cm.tt.cmmediationchina.core.`in`.IMediationMgr

object MakePictureActivityRequestAdClosure : (IMediationMgr) -> Unit {
    override fun invoke(mediationMgr: IMediationMgr) {
        mediationMgr.requestAdAsync("page_ad_watermark", "make_pic")
        mediationMgr.requestAdAsync("page_ad_customize", "make_pic")
        mediationMgr.requestAdAsync("page_ad_save", "make_pic")
    }
}
