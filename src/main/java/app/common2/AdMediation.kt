/*
 * Wraps the mediation, library, logic and app factories in short inline helpers. It also adds
 * three one-shot ad listeners that filter events by ad key. Each listener helper gets the
 * mediation manager and registers a SimpleMediationMgrListener tied to the given LifecycleOwner.
 * An AtomicBoolean then lets the action run at most once per registration. Events for any other ad
 * key are ignored.
 */
package app.common2

import androidx.lifecycle.LifecycleOwner
import app.core2.AppFactory
import cm.lib.SolroVexFactory
import cm.lib.core.`in`.ICMObj
import cm.logic.CMLogicFactory
import cm.tt.cmmediationchina.CMMediationFactory
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig
import cm.tt.cmmediationchina.core.`in`.IMediationMgr
import java.util.concurrent.atomic.AtomicBoolean

inline fun getMediationMgr(): IMediationMgr {
    return CMMediationFactory.getInstance().createInstance(IMediationMgr::class.java)
}

/**
 * Runs action on the manager and returns that same manager, so a call can be chained.
 */
inline fun useMediationMgr(action: (IMediationMgr) -> Unit): IMediationMgr {
    return getMediationMgr().apply { action(this) }
}

/**
 * Reified M supplies the class token, and the cast throws ClassCastException if the factory
 * returns something that is not an M.
 */
inline fun <reified M : ICMObj> createFactoryInstance(): M {
    return AppFactory.getInstance().createInstance(M::class.java) as M
}

inline fun <reified M : ICMObj> createLibInstance(): M {
    return SolroVexFactory.getInstance().createInstance(M::class.java) as M
}

inline fun <reified M : ICMObj> createLogicInstance(): M {
    return CMLogicFactory.getInstance().createInstance(M::class.java) as M
}

inline fun onAdClosedOnce(
    lifecycleOwner: LifecycleOwner,
    adKey: String,
    crossinline action: (IMediationMgr) -> Unit,
) {
    val mediationMgr = getMediationMgr()
    val hasClosed = AtomicBoolean(false)
    mediationMgr.addLifecycleListener(object : SimpleMediationMgrListener() {
        override fun onAdClosed(iMediationConfig: IMediationConfig, data: Any?) {
            // getAndSet(true) returns the previous value, so only the first matching close sees
            // false and runs action; later closes of this key are skipped.
            if (iMediationConfig.adKey == adKey && !hasClosed.getAndSet(true)) {
                action(mediationMgr)
            }
        }
    }, lifecycleOwner)
}

inline fun onAdRewardedThenClosed(
    lifecycleOwner: LifecycleOwner,
    adKey: String,
    crossinline action: (IMediationMgr) -> Unit,
) {
    // A reward for this key sets this captured flag, and nothing resets it afterwards.
    var rewarded = false
    val mediationMgr = getMediationMgr()
    val hasClosed = AtomicBoolean(false)
    mediationMgr.addLifecycleListener(object : SimpleMediationMgrListener() {
        override fun onAdReward(iMediationConfig: IMediationConfig, data: Any?) {
            if (iMediationConfig.adKey == adKey) {
                rewarded = true
            }
        }

        override fun onAdClosed(iMediationConfig: IMediationConfig, data: Any?) {
            // A close with no earlier reward for this key does nothing and leaves hasClosed false,
            // so a later rewarded-then-closed sequence can still fire.
            if (rewarded && iMediationConfig.adKey == adKey && !hasClosed.getAndSet(true)) {
                action(mediationMgr)
            }
        }
    }, lifecycleOwner)
}

inline fun onAdImpressionOnce(
    lifecycleOwner: LifecycleOwner,
    adKey: String,
    crossinline action: (IMediationMgr) -> Unit,
) {
    val mediationMgr = getMediationMgr()
    // Here the flag marks that the first impression of adKey was handled; every later impression
    // is ignored.
    val hasClosed = AtomicBoolean(false)
    mediationMgr.addLifecycleListener(object : SimpleMediationMgrListener() {
        override fun onAdImpression(iMediationConfig: IMediationConfig, data: Any?) {
            if (iMediationConfig.adKey == adKey && !hasClosed.getAndSet(true)) {
                action(mediationMgr)
            }
        }
    }, lifecycleOwner)
}
