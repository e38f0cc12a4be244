/*
 * Helpers that wire ad mediation callbacks and HTTP posts. Each once* function gets a mediation
 * manager, attaches a listener bound to the given lifecycle owner, and runs the action at most one
 * time for the matching ad key. postRequest and requestBean first pass the caller's map through
 * buildParams, which adds device, time, A/B test and token fields and wraps everything into a
 * single "data" JSON field. They then post it asynchronously or synchronously and log the request
 * and response. showOrRequestAd decides between showing a ready ad and starting a load.
 */
package app.common

import android.app.Activity
import cm.lib.SolroVexFactory
import cm.lib.core.`in`.ICMABTest
import cm.lib.core.`in`.ICMHttp
import cm.lib.core.`in`.ICMHttpListener
import cm.lib.core.`in`.ICMHttpResult
import cm.lib.core.`in`.ICMObj
import cm.lib.utils.UtilsApp
import cm.lib.utils.UtilsEncrypt
import cm.lib.utils.UtilsEnv
import cm.lib.utils.UtilsJson
import cm.lib.utils.UtilsLog
import cm.lib.utils.UtilsNetwork
import cm.lib.utils.UtilsTime
import cm.lib.utils.isNotEmpty
import cm.logic.CMLogicFactory
import cm.tt.cmmediationchina.CMMediationFactory
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig
import cm.tt.cmmediationchina.core.`in`.IMediationMgr
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean
import cm.lib.utils.AdStatus
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * 在广告关闭时候执行某项工作，忽略后续广告关闭回调
 */
fun onceAdClosed(lifecycleOwner: LifecycleOwner, adKey: String, action: (mgr: IMediationMgr) -> Unit) {
    // The listener below and the action both work with this same manager instance.
    val mgr = createMediationMgr()
    val isShown = AtomicBoolean(false)
    mgr.addLifecycleListener(object : SimpleMediationMgrListener() {
        override fun onAdClosed(config: IMediationConfig, extra: Any?) {
            if (config.adKey == adKey) {
                // getAndSet flips the flag atomically, so only the first matching close runs the
                // action, even if close callbacks repeat or race.
                if (!isShown.getAndSet(true)) {
                    action(mgr)
                }
            }
        }
    }, lifecycleOwner)
}

/**
 * 在广告奖励后关闭时候执行某项工作，忽略后续广告关闭回调
 */
fun onceAdRewarded(lifecycleOwner: LifecycleOwner, adKey: String, action: (mgr: IMediationMgr) -> Unit) {
    // Set by a reward callback for this ad key and never reset. A close with no reward before it
    // does nothing; a reward followed by a close runs the action; a second close is skipped by
    // isShown.
    var reward = false
    val mgr = createMediationMgr()
    val isShown = AtomicBoolean(false)
    mgr.addLifecycleListener(object : SimpleMediationMgrListener() {
        override fun onAdReward(config: IMediationConfig, extra: Any?) {
            if (config.adKey == adKey) {
                reward = true
            }
        }

        override fun onAdClosed(config: IMediationConfig, extra: Any?) {
            if (reward && config.adKey == adKey) {
                if (!isShown.getAndSet(true)) {
                    action(mgr)
                }
            }
        }
    }, lifecycleOwner)
}

/**
 * Same once-only pattern, triggered by the first impression of the matching ad key instead of its
 * close.
 */
fun onceAdImpression(lifecycleOwner: LifecycleOwner, adKey: String, action: (mgr: IMediationMgr) -> Unit) {
    val mgr = createMediationMgr()
    val isShown = AtomicBoolean(false)
    mgr.addLifecycleListener(object : SimpleMediationMgrListener() {
        override fun onAdImpression(config: IMediationConfig, extra: Any?) {
            if (config.adKey == adKey) {
                if (!isShown.getAndSet(true)) {
                    action(mgr)
                }
            }
        }
    }, lifecycleOwner)
}

/**
 * Runs the action synchronously on the obtained manager, then returns that manager so the caller
 * can keep using it.
 */
fun withMediationMgr(action: (mgr: IMediationMgr) -> Unit): IMediationMgr {
    val mgr = createMediationMgr()
    action(mgr)
    return mgr
}


/**
 * Reified so M::class.java is available at runtime; the requested interface type selects what
 * SolroVexFactory returns.
 */
inline fun <reified M : ICMObj> getLibMgr(): M {
    return SolroVexFactory.getInstance().createInstance(M::class.java)
}

/**
 * Same lookup as getLibMgr, but against CMLogicFactory.
 */
inline fun <reified M : ICMObj> createLogicObj(): M {
    return CMLogicFactory.getInstance().createInstance(M::class.java)
}

fun createMediationMgr(): IMediationMgr {
    return CMMediationFactory.getInstance().createInstance(IMediationMgr::class.java)
}

/**
 * Posts para as given, with no buildParams wrapping and no logging, and hands the raw result to
 * block when the async request completes.
 */
fun postBuffer(url: String, para: Map<String, String>, block: (result: ICMHttpResult) -> Unit) {
    val http = getLibMgr<ICMHttp>()
    http.requestToBufferByPostAsync(url, para, null, null, object : ICMHttpListener {
        override fun onRequestToBufferByPostAsyncComplete(
            tag: String?,
            headers: MutableMap<String, String>?,
            extra: Any?,
            result: ICMHttpResult,
        ) {
            block(result)
        }
    })
}

fun postRequest(url: String, para: Map<String, Any>, block: (result: ICMHttpResult) -> Unit) {
    // The caller's fields become one JSON string under the "data" key; see buildParams.
    val params = para.buildParams()
    val http = getLibMgr<ICMHttp>()
    http.requestToBufferByPostAsync(url, params, null, null, object : ICMHttpListener {
        override fun onRequestToBufferByPostAsyncComplete(
            tag: String?,
            headers: MutableMap<String, String>?,
            extra: Any?,
            result: ICMHttpResult,
        ) {
            // Both the request and the response are logged only after the response arrives. When
            // the body is empty, the response log shows the exception instead.
            UtilsLog.logI("requestData", "request:" + url + "\n para:" + params.toString())
            val jsonStr =
                if (result.getBodyString().isNotEmpty()) result.getBodyString()
                else result.getException()
            val bean = try {
                val body = result.getBodyString()
                if (body.isEmpty()) null else Gson().fromJson<BaseBean<Any>>(
                    body,
                    BaseBeanTypeToken().type,
                )
            } catch (e: Exception) {
                null
            }
            bean?.code?.let { }
            UtilsLog.logI("requestData", "response:$url \n $jsonStr ")
            // block always receives the raw result, whether or not the body parsed.
            block(result)
        }
    })
}

/**
 * Synchronous variant: it waits on requestToBufferByPostSync in the calling thread and returns the
 * parsed bean. It returns null when the body is empty or Gson throws. The reified T lets the
 * anonymous TypeToken capture the full generic type.
 */
inline fun <reified T : BaseBean<T>> requestBean(url: String, para: Map<String, Any>): T? {
    val params = para.buildParams()
    UtilsLog.logI("requestData", "request:" + url + "\n para:" + params.toString())
    val http = getLibMgr<ICMHttp>()
    val result: ICMHttpResult = http.requestToBufferByPostSync(url, params, null)
    val jsonStr =
        if (result.getBodyString().isNotEmpty()) result.getBodyString()
        else result.getException()
    val bean = try {
        val body = result.getBodyString()
        if (body.isEmpty()) null else Gson().fromJson<T>(
            body,
            object : TypeToken<T>() {}.type,
        )
    } catch (e: Exception) {
        null
    }
    bean?.code?.let { }
    UtilsLog.logI("requestData", "response:" + url + " \n " + jsonStr + " ")
    return bean
}


fun IMediationMgr.showOrRequestAd(
    activity: Activity,
    adKey: String,
    requestScene: String,
    showScene: String,
    requestOnly: Boolean = false,
): AdStatus {
    // The order matters: a ready ad is shown first, and if a load is already running, no second
    // request is made. Example: nothing ready and no load running; requestAdAsync returns true,
    // giving LOADING, and if it returns false, the result is FAIL_REQUEST.
    return if (showAdPage(activity, adKey, showScene)) AdStatus.SHOW_SUCCESS
    else if (isAdLoading(adKey)) AdStatus.LOADING
    else if (requestAdAsync(adKey, requestScene)) AdStatus.LOADING
    else AdStatus.FAIL_REQUEST
}

/**
 * The caller's entries are written first, then the common fields from network through timestamp.
 * time and timestamp read the clock separately, so they can differ slightly.
 */
fun Map<String, Any>.buildParams(): Map<String, String> {
    val obj = JSONObject()
    forEach { (k, v) ->
        UtilsJson.JsonSerialization(obj, k, v)
    }
    UtilsJson.JsonSerialization(obj, "network", UtilsNetwork.getNetworkType(SolroVexFactory.getApplication()).toString())
    UtilsJson.JsonSerialization(obj, "date", UtilsTime.getDateStringYyyyMmDdHhMmSs(System.currentTimeMillis()))
    UtilsJson.JsonSerialization(obj, "time", System.currentTimeMillis())
    UtilsJson.JsonSerialization(obj, "ab_test", UtilsEnv.getABTestID() ?: "")
    UtilsJson.JsonSerialization(obj, "extend", UtilsEnv.getExtendInfo())
    UtilsJson.JsonSerialization(obj, "app_version_code", UtilsApp.getMyAppVersionCode(SolroVexFactory.getApplication()))
    UtilsJson.JsonSerialization(obj, "basic", UtilsEnv.getBasicInfo(SolroVexFactory.getApplication()).toString())
    val abTest: ICMABTest = getLibMgr<ICMABTest>()
    UtilsJson.JsonSerialization(obj, "abtest_index", abTest.getHitIndex())
    UtilsJson.JsonSerialization(obj, "device_id", UtilsEnv.getPhoneID(SolroVexFactory.getApplication()))

    // A token supplied by the caller is kept; otherwise the stored one from getToken is added.
    if (!obj.has("access_token")) {
        UtilsJson.JsonSerialization(obj, "access_token", getToken())
    }

    // request_id is the MD5 of the device id concatenated with the current milliseconds.
    UtilsJson.JsonSerialization(obj, "request_id", UtilsEncrypt.encryptByMD5(UtilsEnv.getPhoneID(SolroVexFactory.getApplication()) + System.currentTimeMillis()))
    UtilsJson.JsonSerialization(obj, "timestamp", System.currentTimeMillis())
    // The whole object travels as one field, so the returned map always has exactly one entry,
    // "data".
    val data = obj.toString()
    return mapOf("data" to data)
}

/**
 * Keeps the keys and converts each value with toString; unlike buildParams, it adds no extra
 * fields.
 */
fun Map<String, Any>.toStringMap(): Map<String, String> {
    val sMap = mutableMapOf<String, String>()
    forEach {
        sMap[it.key] = it.value.toString()
    }
    return sMap
}
