/*
 * Requests the save ad slot asynchronously again, this time tagged with the button_save scene
 * rather than make_pic.
 */
package com.bramerel.app.main.make

import cm.tt.cmmediationchina.core.`in`.IMediationMgr

object MakePictureActivitySavePictureMediationMgrClosure : (IMediationMgr) -> Unit {
    override fun invoke(mediationMgr: IMediationMgr) {
        mediationMgr.requestAdAsync("page_ad_save", "button_save")
    }
}
