/*
 * Sends a login request and stores the credentials that come back. requestLogin logs the attempt
 * and hands login to the ICMThreadPool instance from SolroVexFactory. login builds the form
 * fields, posts them synchronously through ICMHttp, and parses the body with Gson as
 * BaseBean<LoginResult>. It then saves the access token and device id. An empty body or
 * unparseable JSON leaves the bean null, so nothing is stored and the log records failed.
 */
package app.login

import android.text.TextUtils
import app.common.buildParams
import app.common.saveToken
import app.common.getBodyString
import app.joke.core.JokeApi
import app.joke.core.JokeApi.buildUrl
import cm.largeboard.bean.LoginResult
import cm.lib.SolroVexFactory
import cm.lib.core.`in`.ICMHttp
import cm.lib.core.`in`.ICMThreadPool
import cm.lib.utils.UtilsLog
import cm.lib.utils.UtilsMMkv
import cm.lib.utils.isNotEmpty
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean

object LoginHelper {
    fun requestLogin() {
        UtilsLog.log("login", "request", null)
        SolroVexFactory.getInstance().createInstance(ICMThreadPool::class.java).run {
            login()
        }
    }

    private fun login() {
        val hashMap = mutableMapOf<String, String>()
        hashMap["place"] = "OTHER"
        // The login time is the current epoch time in milliseconds, sent as a string.
        hashMap["login_time"] = System.currentTimeMillis().toString()
        hashMap["edition"] = "1"

        // The path gets the host and the package suffix from JokeApi before it is posted.
        val url = "/api/v1/reading_news_elder/video_editor/login".buildUrl()
        val params = hashMap.buildParams()
        UtilsLog.logI("requestData", "request:${url}\n para:$params")
        // This is a blocking post, so login must run off the main thread; requestLogin routes it
        // through ICMThreadPool.
        val responseBuffer =
            SolroVexFactory.getInstance().createInstance(ICMHttp::class.java)
                .requestToBufferByPostSync(url, params, null)
        // This value is used only for logging: it is the body when one is present, otherwise the
        // request's exception text.
        val responseStr =
            if (responseBuffer.getBodyString().isNotEmpty()) responseBuffer.getBodyString() else responseBuffer.exception
        UtilsLog.logI("requestData", "response:${url} \n $responseStr ")

        // 反序列化为BaseBean
        val baseBean: BaseBean<LoginResult>? = try {
            // An empty body skips parsing and yields a null bean.
            if (responseBuffer.getBodyString().length != 0) {
                val type = object : TypeToken<BaseBean<LoginResult>>() {}.type
                Gson().fromJson<BaseBean<LoginResult>>(responseBuffer.getBodyString(), type)
            } else {
                null
            }
        } catch (e: Exception) {
            // Any parse failure is swallowed and handled exactly like an empty response.
            null
        }
        val code = baseBean?.code
        if (code != null) {
            code.toInt()
        }
        // The log records success only when code equals 1; a null bean or any other code logs
        // failed.
        UtilsLog.log("login", if (baseBean?.code == 1) "success" else "failed", null)
        // A missing token becomes an empty string, which skips both stores below.
        val accessToken = baseBean?.data?.access_token ?: ""
        if (!TextUtils.isEmpty(accessToken)) {
            // The token is kept twice: in MMKV under access_token_key and through saveToken.
            UtilsMMkv.putString("access_token_key", accessToken)
            val token = accessToken
            saveToken(token)
        }
        val deviceId = baseBean?.data?.user_device_id
        // The device id is stored whenever it is non-empty, whether or not a token arrived.
        if (!TextUtils.isEmpty(deviceId)) {
            UtilsMMkv.putString("device_id", deviceId)
        }
    }
}
