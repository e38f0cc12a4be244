/*
 * Wraps the ad mediation manager and the HTTP client for the rest of the app. The lifecycle
 * helpers each fetch a manager and attach a listener bound to a LifecycleOwner. That listener runs
 * a caller block at most once, for one ad key. showOrRequestAd turns one show attempt into an
 * AdStatus. The request helpers post a parameter map, either as given or folded with device, app
 * and AB-test fields into one JSON string under the key "data". They post asynchronously with a
 * result block, or synchronously with the body parsed into a BaseBean subtype.
 */
package app.ads

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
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
import cm.videoplayer.bean.BaseBean
import cm.lib.utils.AdStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.atomic.AtomicBoolean

/* ==================== 媒体管理/生命周期监听 ==================== */

fun getMediationMgr(): IMediationMgr {
    // A manager is fetched from the factory on each call; none of the helpers here keeps one in a
    // field.
    return CMMediationFactory.getInstance().createInstance(IMediationMgr::class.java)
}

/**
 * Runs the block with the manager as receiver and returns that same manager, so the caller can
 * keep using it afterwards.
 */
fun withMediationMgr(action: IMediationMgr.() -> Unit): IMediationMgr {
    val mgr: IMediationMgr = getMediationMgr()
    mgr.action()
    return mgr
}

/**
 * The function must be inline for M to be reified, which lets M::class.java name the concrete type
 * at runtime.
 */
inline fun <reified M : ICMObj> getLibMgr(): M {
    return SolroVexFactory.getInstance().createInstance(M::class.java)
}

inline fun <reified M : ICMObj> getLogicMgr(): M {
    return CMLogicFactory.getInstance().createInstance(M::class.java)
}

/**
 * Events for other ad keys are ignored. getAndSet flips the flag on the first matching impression,
 * so later impressions of the same key do not run the action again.
 */
fun runOnAdImpression(lifecycleOwner: LifecycleOwner, adKey: String, action: IMediationMgr.() -> Unit) {
    val mgr = getMediationMgr()
    val isShow = AtomicBoolean(false)
    mgr.addLifecycleListener(object : SimpleMediationMgrListener() {
        override fun onAdImpression(mediationConfig: IMediationConfig, extra: Any?) {
            if (mediationConfig.adKey == adKey && !isShow.getAndSet(true)) action.invoke(mgr)
        }
    }, lifecycleOwner)
}

/**
 * Works like runOnAdImpression, but keyed to the close event.
 */
fun runOnAdClosed(lifecycleOwner: LifecycleOwner, adKey: String, action: IMediationMgr.() -> Unit) {
    val mgr = getMediationMgr()
    val isClosed = AtomicBoolean(false)
    mgr.addLifecycleListener(object : SimpleMediationMgrListener() {
        override fun onAdClosed(mediationConfig: IMediationConfig, extra: Any?) {
            if (mediationConfig.adKey == adKey && !isClosed.getAndSet(true)) action.invoke(mgr)
        }
    }, lifecycleOwner)
}

/**
 * The action runs only when a close follows a reward for the same key. A close with no reward
 * leaves the once-flag unset, so a later close that follows a reward still fires.
 */
fun runOnAdRewarded(lifecycleOwner: LifecycleOwner, adKey: String, action: IMediationMgr.() -> Unit) {
    val mgr = getMediationMgr()
    var isReward = false
    val isClosed = AtomicBoolean(false)
    mgr.addLifecycleListener(object : SimpleMediationMgrListener() {
        override fun onAdReward(mediationConfig: IMediationConfig, extra: Any?) {
            if (mediationConfig.adKey == adKey) isReward = true
        }

        override fun onAdClosed(mediationConfig: IMediationConfig, extra: Any?) {
            if (isReward && mediationConfig.adKey == adKey && !isClosed.getAndSet(true)) action.invoke(mgr)
        }
    }, lifecycleOwner)
}

fun IMediationMgr.showOrRequestAd(
    activity: Activity,
    adKey: String,
    requestScene: String,
    showScene: String,
    isGrantReward: Boolean = false
): AdStatus {
    // Checks run in order. A failed show on an ad that is already loading reports LOADING without
    // starting a second request. FAIL_REQUEST is returned only when the async request is refused.
    return when {
        showAdPage(activity, adKey, showScene) -> AdStatus.SHOW_SUCCESS
        isAdLoading(adKey) -> AdStatus.LOADING
        requestAdAsync(adKey, requestScene) -> AdStatus.LOADING
        else -> AdStatus.FAIL_REQUEST
    }
}

/* ==================== 基础参数 & 请求封装 ==================== */

fun Map<String, Any>.buildRequest(): Map<String, String> {
    // Caller entries are written first, then the common fields; the whole object is returned as
    // text under the single key "data".
    val data = org.json.JSONObject()
    forEach { (key, value) -> UtilsJson.JsonSerialization(data, key, value) }
    val app = SolroVexFactory.getApplication()
    UtilsJson.JsonSerialization(data, "network", UtilsNetwork.getNetworkType(app).toString())
    UtilsJson.JsonSerialization(data, "date", UtilsTime.getDateStringYyyyMmDdHhMmSs(System.currentTimeMillis()))
    UtilsJson.JsonSerialization(data, "time", System.currentTimeMillis())
    val ABTestID = UtilsEnv.getABTestID()
    UtilsJson.JsonSerialization(data, "ab_test", ABTestID ?: "")
    UtilsJson.JsonSerialization(data, "extend", UtilsEnv.getExtendInfo())
    UtilsJson.JsonSerialization(data, "basic", UtilsEnv.getBasicInfo(app).toString())
    UtilsJson.JsonSerialization(data, "app_version_code", UtilsApp.getMyAppVersionCode(app))
    val abIndex = getLibMgr<ICMABTest>().hitIndex
    UtilsJson.JsonSerialization(data, "abtest_index", abIndex)
    UtilsJson.JsonSerialization(data, "device_id", UtilsEnv.getPhoneID(app))
    val accessToken = "access_token"
    // The token is added only when the caller did not supply access_token, so a caller's value is
    // kept.
    if (!data.has(accessToken)) {
        UtilsJson.JsonSerialization(data, accessToken, getToken())
    }
    // The request id is the MD5 of the device id joined to the current millis; for example, id
    // "abc" at 1000 hashes "abc1000".
    UtilsJson.JsonSerialization(data, "request_id", UtilsEncrypt.encryptByMD5("${UtilsEnv.getPhoneID(app)}${System.currentTimeMillis()}"))
    UtilsJson.JsonSerialization(data, "timestamp", System.currentTimeMillis())
    return mapOf("data" to data.toString())
}

/**
 * Each value goes through toString, so a nested map or list becomes its toString text, not JSON.
 */
fun Map<String, Any>.toStringMap(): Map<String, String> {
    val parameter: MutableMap<String, String> = mutableMapOf()
    forEach { (key, value) ->
        parameter.put(key, value.toString())
    }
    return parameter
}

/**
 * Sends para unchanged, without the common fields. The block runs with the result as receiver when
 * the request completes; the buffer, headers and info are not used.
 */
fun postRequest(url: String, para: Map<String, String>, block: ICMHttpResult.() -> Unit) {
    SolroVexFactory.getInstance().createInstance(ICMHttp::class.java).requestToBufferByPostAsync(
        url,
        para,
        null,
        null,
        object : ICMHttpListener {
            override fun onRequestToBufferByPostAsyncComplete(
                httpBuffer: String?,
                headers: MutableMap<String, String>?,
                info: Any?,
                httpCode: ICMHttpResult
            ) {
                httpCode.block()
            }
        }
    )
}

/**
 * para is passed through buildRequest first. The log line shows the body, or the exception when
 * the body is empty.
 */
fun postRequestWithLogging(url: String, para: Map<String, Any>, block: ICMHttpResult.() -> Unit) {
    val parameter: Map<String, String> = para.buildRequest()
    SolroVexFactory.getInstance().createInstance(ICMHttp::class.java)
        .requestToBufferByPostAsync(url, parameter, null, null, object : ICMHttpListener {
            override fun onRequestToBufferByPostAsyncComplete(
                httpBuffer: String?,
                headers: MutableMap<String, String>?,
                info: Any?,
                httpCode: ICMHttpResult
            ) {
                // request parameters carry the access token, so only the url is logged
                UtilsLog.logI("requestData", "request:$url")
                UtilsLog.logI("requestData", "response:$url \n ${if (isNotEmpty(httpCode.bodyAsString())) httpCode.bodyAsString() else httpCode.exception} ")
                httpCode.block()
            }
        })
}

inline fun <reified T : BaseBean<T>> requestBean(
    url: String,
    para: Map<String, Any>,
): T? {
    // The request is synchronous, so the calling thread waits for the response; call this off the
    // main thread.
    val parameter = para.buildRequest()
    // request parameters carry the access token, so only the url is logged
    UtilsLog.logI("requestData", "request:$url")
    val httpCode = SolroVexFactory.getInstance().createInstance(ICMHttp::class.java).requestToBufferByPostSync(url, parameter, null)
    UtilsLog.logI("requestData", "response:$url \n ${if (isNotEmpty(httpCode.bodyAsString())) httpCode.bodyAsString() else httpCode.exception} ")
    // An empty body and any parse exception both yield null, so null cannot tell "no data" from
    // "bad JSON".
    val bean = try {
        val body: String = httpCode.bodyAsString()
        if (body.isEmpty()) null else {
            // The reified T lets the TypeToken keep the full generic type for Gson.
            val type = object : TypeToken<T>() {}.type
            Gson().fromJson<T>(body, type)
        }
    } catch (e: Exception) {
        null
    }
    bean?.code
    return bean
}
