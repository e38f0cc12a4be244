/*
 * Function object that passes two fixed keys to the mediation manager's asynchronous ad request.
 */
package com.bramerel.app.main.image

import cm.tt.cmmediationchina.core.`in`.IMediationMgr

object EditImageActivityRequestAdClosure: (IMediationMgr) -> Unit {
    override fun invoke(mediationMgr: IMediationMgr) {
        mediationMgr.requestAdAsync("page_ad_save", "edit_create")
    }
}
