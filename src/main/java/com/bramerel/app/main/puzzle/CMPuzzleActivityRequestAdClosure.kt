/*
 * Starts an asynchronous ad request for page_ad_save, passing puzzle_create as the second
 * argument.
 */
package com.bramerel.app.main.puzzle

import cm.tt.cmmediationchina.core.`in`.IMediationMgr

/**
 * 请求保存页广告
 */
object CMPuzzleActivityRequestAdClosure : (IMediationMgr) -> Unit {
    override fun invoke(api: IMediationMgr) {
        api.requestAdAsync(
            "page_ad_save",
            "puzzle_create"
        )
    }
}
