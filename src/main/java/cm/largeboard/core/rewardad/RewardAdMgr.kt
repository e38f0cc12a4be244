/*
 * Shows an ad for one ad key at a time through the mediation manager and reports whether the user
 * earned the reward. showReward stores the key, scenes and callback in fields, registers one
 * shared listener, and asks showOrRequestAd to show or fetch the ad. If the ad is still loading,
 * the listener shows it when onAdLoaded fires and tells the loading listener that loading is over.
 * The listener ignores events for other keys and removes itself when the ad closes.
 */
package cm.largeboard.core.rewardad

import androidx.appcompat.app.AppCompatActivity
import cm.lib.utils.getMediationMgr
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig
import cm.tt.cmmediationchina.core.`in`.IMediationMgr
import cm.lib.utils.AdStatus
import app.common.showOrRequestAd
import app.reward.RewardAd

class RewardAdMgr : RewardAd {
    private var activity: AppCompatActivity? = null
    private var adCloseCallback: (isSuccess: Boolean) -> Unit = {}
    private var adFailCallback: () -> Unit = {}
    /**
     * True only between a LOADING status from showOrRequestAd and the next loaded or failed event
     * for this key.
     */
    private var isWaitingAd = false
    private var loadingListener: (isLoading: Boolean) -> Unit = {}
    val mIMediationMgr: IMediationMgr = getMediationMgr()
    /**
     * Cleared on each showReward call and set only by onAdReward, so a reward from an earlier show
     * cannot carry over.
     */
    private var hasReward = false
    private var adKey: String = ""
    private var isNeedRequest = false
    private var isRewardAdType = true
    private var showScene = ""
    private val adListener = object : SimpleMediationMgrListener() {
        override fun onAdImpression(domain: IMediationConfig, error: Any?) {
            if (isMyAdKey(domain)) {
                // Request the next ad as soon as this one is shown
                if (isNeedRequest) {
                    mIMediationMgr.requestAdAsync(adKey, "impression")
                }
            }
        }
        override fun onAdReward(domain: IMediationConfig, error: Any?) {
            if (isMyAdKey(domain)) {
                hasReward = true
            }
        }

        override fun onAdClosed(domain: IMediationConfig, error: Any?) {
            if (isMyAdKey(domain)) {
                // A reward ad counts only when its reward came before the close.
                if (isRewardAdType) {
                    adCloseCallback.invoke(hasReward)
                } else {
                    adCloseCallback.invoke(true)
                }
                // Removing the listener here means every later showReward call must register it
                // again, which showReward does.
                mIMediationMgr.removeListener(this)
            }
        }

        override fun onAdLoaded(domain: IMediationConfig, error: Any?) {
            if (isMyAdKey(domain)) {
                if (isWaitingAd) {
                    isWaitingAd = false
                    // The activity and showScene come from the most recent showReward call.
                    mIMediationMgr.showAdPage(activity, domain.adKey, showScene)
                    loadingListener.invoke(false)
                }
            }
        }

        override fun onAdFailed(domain: IMediationConfig, errorCode: Int, error: Any?) {
            if (isMyAdKey(domain)) {
                if (isWaitingAd) {
                    isWaitingAd = false
                    loadingListener.invoke(false)
                }
                // Runs on every failure for this key, even when nothing was waiting for the ad.
                adFailCallback()
            }
        }
    }

    /**
     * Matches by key alone, so any show or request that uses the same key also drives these
     * callbacks.
     */
    private fun isMyAdKey(domain: IMediationConfig): Boolean {
        return domain.adKey == adKey
    }

    override fun setLoadingListener(block: (isLoading: Boolean) -> Unit) {
        loadingListener = block
    }

    override fun setAdFailCallback(block: () -> Unit) {
        adFailCallback = block
    }

    override fun showReward(activity: AppCompatActivity, adKey: String,requestScene: String ,  showScene: String, isNeedRequest: Boolean, callBack: (hasClose: Boolean) -> Unit) {
        this.isNeedRequest = isNeedRequest
        this.activity = activity
        this.adKey = adKey
        this.isRewardAdType = true
        this.showScene = showScene
        this.adCloseCallback = callBack
        this.hasReward = false
        this.isWaitingAd = false
        mIMediationMgr.addListener(activity, adListener)
        val status = mIMediationMgr.showOrRequestAd(activity,
            this.adKey,
            requestScene,
            showScene,
            false
        )
        // If the status is anything else, showOrRequestAd has already dealt with the ad, and
        // onAdLoaded will not show it again.
        if (status == AdStatus.LOADING) {
            isWaitingAd = true
            loadingListener.invoke(true)
        }
    }
}
