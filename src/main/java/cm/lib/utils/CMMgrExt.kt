/*
 * Wraps the library, logic and mediation factories and builds ad flows on the mediation manager.
 * One helper decides between showing a page ad and requesting one. Three others register
 * listeners, tied to the caller's LifecycleOwner, that run a callback once an ad with the given
 * key closes after a reward, closes, or makes an impression. In each of these three, an
 * AtomicBoolean lets the callback run at most once per registration.
 */
package cm.lib.utils

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import cm.lib.SolroVexFactory
import cm.lib.core.`in`.ICMObj
import cm.logic.CMLogicFactory
import cm.tt.cmmediationchina.CMMediationFactory
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig
import cm.tt.cmmediationchina.core.`in`.IMediationMgr
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The reified M supplies the class token, so callers write getLibMgr<SomeType>() with no Class
 * argument.
 */
inline fun <reified M : ICMObj> getLibMgr(): M {
    return SolroVexFactory.getInstance().createInstance(M::class.java)
}

inline fun <reified M : ICMObj> getLogicMgr(): M {
    return CMLogicFactory.getInstance().createInstance(M::class.java)
}

fun getMediationMgr(): IMediationMgr {
    return CMMediationFactory.getInstance().createInstance(IMediationMgr::class.java)
}

/**
 * 展示页面广告，未就绪时请求广告
 */
fun IMediationMgr.requestOrShowPageAd(
    activity: Activity,
    adKey: String,
    requestScene: String,
    showScene: String,
    noToast: Boolean = false,
): AdStatus {
    // Order matters: a ready ad is shown first, and no second request starts while one is loading.
    // Loading and a newly started request both return LOADING, and FAIL_REQUEST comes only when
    // requestAdAsync returns false.
    return when {
        //页面广告显示
        showAdPage(activity, adKey, showScene) -> {
            AdStatus.SHOW_SUCCESS
        }
        //当前正在加载
        isAdLoading(adKey) -> {
            AdStatus.LOADING
        }
        //异步请求广告
        requestAdAsync(adKey, requestScene) -> {
            AdStatus.LOADING
        }
        else -> {
            AdStatus.FAIL_REQUEST
        }
    }
}

/**
 * 操作[IMediationMgr]
 */
inline fun useMediationMgr(action: IMediationMgr.() -> Unit): IMediationMgr {
    // apply runs the action with the manager as its receiver and returns that same manager, so
    // calls can be chained.
    return getMediationMgr().apply(action)
}

fun doOnAdGetRewardAndClosed(
    lifecycleOwner: LifecycleOwner,
    adKey: String,
    action: IMediationMgr.() -> Unit,
) {
    // Captured by the listener; it is set when a reward for adKey arrives and is never cleared, so
    // a later close of that key passes the check.
    var reward = false
    val mediationMgr = getMediationMgr()
    val boolInvoke = AtomicBoolean(false)
    mediationMgr.addLifecycleListener(object : SimpleMediationMgrListener() {
        override fun onAdReward(iMediationConfig: IMediationConfig, tag: Any?) {
            if (iMediationConfig.adKey == adKey) {
                reward = true
            }
        }

        override fun onAdClosed(iMediationConfig: IMediationConfig, tag: Any?) {
            if (reward && iMediationConfig.adKey == adKey) {
                // getAndSet checks and marks in one atomic step, so repeated or concurrent close
                // events run the action only once.
                if (!boolInvoke.getAndSet(true)) {
                    action(mediationMgr)
                }
            }
        }
    }, lifecycleOwner)
}

fun doOnAdClosed(
    lifecycleOwner: LifecycleOwner,
    adKey: String,
    action: IMediationMgr.() -> Unit,
) {
    val mediationMgr = getMediationMgr()
    val boolInvoke = AtomicBoolean(false)
    mediationMgr.addLifecycleListener(object : SimpleMediationMgrListener() {
        override fun onAdClosed(iMediationConfig: IMediationConfig, tag: Any?) {
            // Close events for other keys are ignored, and only the first close of adKey reaches
            // the action.
            if (iMediationConfig.adKey == adKey) {
                if (!boolInvoke.getAndSet(true)) {
                    action(mediationMgr)
                }
            }
        }
    }, lifecycleOwner)
}

fun doOnAdImpression(
    lifecycleOwner: LifecycleOwner,
    adKey: String,
    action: IMediationMgr.() -> Unit,
) {
    val mediationMgr = getMediationMgr()
    val boolInvoke = AtomicBoolean(false)
    mediationMgr.addLifecycleListener(object : SimpleMediationMgrListener() {
        override fun onAdImpression(iMediationConfig: IMediationConfig, tag: Any?) {
            if (iMediationConfig.adKey == adKey) {
                if (!boolInvoke.getAndSet(true)) {
                    action(mediationMgr)
                }
            }
        }
    }, lifecycleOwner)
}
