/*
 * Asks the mediation manager to release the ad held under the page_ad_save key.
 */
package com.bramerel.app.main.puzzle

import cm.tt.cmmediationchina.core.`in`.IMediationMgr

/**
 * 释放保存页广告
 */
object CMPuzzleActivityReleaseAdClosure : (IMediationMgr) -> Unit {
    override fun invoke(api: IMediationMgr) {
        api.releaseAd("page_ad_save")
    }
}
