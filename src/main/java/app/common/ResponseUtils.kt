/*
 * Helpers for reading HTTP results and acting on the server's BaseBean status. They parse bodies
 * with Gson, map error codes to user messages, and either toast an error or run a success block.
 * They also store the access token that buildParams sends, plus small emptiness and count-format
 * checks.
 */
package app.common

import android.text.TextUtils
import cm.lib.core.`in`.ICMHttpResult
import cm.lib.utils.isNotEmpty
import cm.lib.utils.showToast
import cm.lib.utils.UtilsMMkv
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean
import java.text.DecimalFormat
import kotlin.math.pow

/**
 * Returns null on an empty body or any parse exception.
 */
inline fun <reified M> ICMHttpResult.parseResult(): M? {
    return try {
        val jsonStr = getBodyString()
        if (jsonStr.isEmpty()) null
        else Gson().fromJson<M>(jsonStr, object : TypeToken<M>() {}.type)
    } catch (e: Exception) {
        null
    }
}

fun ICMHttpResult.getBodyString(): String {
    // A null buffer gives an empty string; otherwise Kotlin's String constructor decodes the bytes
    // as UTF-8.
    return if (getBuffer() != null) String(getBuffer()) else ""
}

fun errorMessage(
    code: Int,
    defaultToastMsg: String,
): String {
    // Known server codes get a fixed message. Any other code, including the 0 that showErrorOrRun
    // passes for a null bean, falls back to defaultToastMsg.
    return when (code) {
        -1 -> "服务器升级中，请稍后。code:1"
        1022 -> "部分功能异常。code:1022"
        3100 -> "请绑定微信"
        3300 -> "警告：充电收益不合规，不记录收益"
        3520 -> "领取金币数异常"
        3401 -> "未到签到时间"
        3402 -> "今日签到已达上限"
        3601 -> "今日抽奖次数已用完"
        3602 -> "金币领取异常，请重试"
        1000 -> "服务器升级中，请稍后。code:1000"
        1001 -> "服务器升级中，请稍后。code:1001"
        1002 -> "服务器升级中，请稍后。code:1002"
        3200 -> "请绑定支付宝"
        3201 -> "提现请求异常，请重试"
        3202 -> "今日提现已达上限"
        3203 -> "已存在新用户提现"
        3204 -> "当前不满足提现条件，请稍后"
        3205 -> "余额不足"
        3501 -> "金币不足"
        3502 -> "已领取过新人红包"
        3503 -> "未查询到签到记录"
        3504 -> "签到红包已领取"
        3505 -> "领取的气泡不存在"
        3506 -> "气泡已领取"
        3507 -> "翻倍奖励来源记录不存在"
        3508 -> "已领取过翻倍奖励"
        3509 -> "领取的抽奖红包不存在"
        3510 -> "抽奖次数不足"
        3511 -> "奖励已领取"
        else -> defaultToastMsg
    }
}


fun isFailed(bean: BaseBean<out Any>?): Boolean {
    // Success needs all three: a bean, code 1 and non-null data.
    return bean == null || bean.code != 1 || bean.data == null
}


fun showErrorOrRun(bean: BaseBean<out Any>?, toastMsg: String = "网络请求失败，请检查手机网络", block: () -> Unit) {
    if (isFailed(bean)) {
        // An empty toastMsg suppresses the toast entirely.
        if (toastMsg.isNotEmpty())
            errorMessage(bean?.code ?: 0, toastMsg).showToast()
    } else {
        block()
    }
}

fun getToken(): String {
    return UtilsMMkv.getString("token")
}

fun saveToken(token: String?) {
    // Null or empty tokens are ignored, which also makes the !! below hold.
    if (isAnyEmpty(token)) {
        return
    }
    UtilsMMkv.putString("token", token!!)
}

fun isAnyEmpty(vararg obj: Any?): Boolean {
    var bol = false
    // A String counts as empty when it has zero length, and any other value only when it is null.
    // The first hit returns true from the whole function; no arguments gives false.
    obj.forEach {
        if (it is String) {
            if (TextUtils.isEmpty(it)) {
                bol = true
                return bol
            }
        } else if (it == null) {
            bol = true
            return bol
        }
    }
    return bol
}

fun formatCount(v: Int): String {
    // Values strictly above 10000 are shown in units of ten thousand with one decimal. For
    // example, 12345 becomes 1.2345, formatted as "1.2 W", while 10000 itself stays "10000".
    return if (v.toDouble() > 10.0.pow(4)) {
        DecimalFormat("#.0").format(v / 10.0.pow(4)) + " W"
    } else {
        v.toString()
    }
}
