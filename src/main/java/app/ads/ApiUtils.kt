/*
 * Network-layer helpers. They turn an HTTP result's byte buffer into text, and then into a
 * Gson-parsed bean. They keep the token in MMKV and decide from a BaseBean whether a call
 * succeeded. On failure, a toast text is picked from the error code. runIfSuccess ties these
 * together through isFailure and toErrorMessage.
 */
@file:JvmName("ApiUtils")

package app.ads

import android.text.TextUtils
import cm.lib.core.`in`.ICMHttpResult
import cm.lib.utils.UtilsMMkv
import cm.videoplayer.bean.BaseBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.text.DecimalFormat
import kotlin.math.pow

/**
 * M is reified so the TypeToken keeps M's full generic type, type arguments included. An empty
 * body, or any exception while reading or parsing, gives null.
 */
inline fun <reified M> ICMHttpResult.parseResult(): M? {
    return try {
        val content = bodyAsString()
        if (content.isEmpty()) return null
        val type: Type = object : TypeToken<M>() {}.type
        Gson().fromJson(content, type)
    } catch (t: Exception) {
        null
    }
}

/**
 * A null buffer reads as an empty string, which parseResult then treats as no result.
 */
fun ICMHttpResult.bodyAsString(): String {
    if (buffer == null) {
        return ""
    }
    return String(buffer, Charsets.UTF_8)
}

fun getToken(): String {
    return UtilsMMkv.getString("token")
}

/**
 * Null or empty tokens are ignored, so the stored token stays as it was.
 */
fun setToken(token: String?) {
    if (isAnyEmpty(token)) {
        return
    }
    UtilsMMkv.putString("token", token!!)
}

/**
 * Only code 1 together with non-null data counts as success.
 */
fun isFailure(bean: BaseBean<*>?): Boolean {
    return bean == null
            || bean.code != 1
            || bean.data == null
}

fun runIfSuccess(
    bean: BaseBean<*>?,
    toastMsg: String = "网络请求失败，请检查手机网络",
    block: () -> Unit,
) {
    // An empty toastMsg makes a failure silent. A null bean maps to code 0, which has no entry in
    // toErrorMessage and so shows toastMsg.
    if (isFailure(bean)) {
        if (toastMsg.isNotEmpty()) {
            toErrorMessage(bean?.code ?: 0, toastMsg).showToast()
        }
    } else {
        block.invoke()
    }
}

/**
 * Strings count as empty when null or of length zero, and other values only when null. The first
 * empty argument ends the scan, and with no arguments the result is false.
 */
fun isAnyEmpty(vararg obj: Any?): Boolean {
    obj.forEach { it ->
        val isEmpty = if (it is String) {
            TextUtils.isEmpty(it)
        } else {
            it == null
        }
        if (isEmpty) {
            return true
        }
    }
    return false
}

/**
 * 超过一万时以W(万)为单位显示
 */
fun formatCount(count: Int): String {
    val value = count.toDouble()
    return if (value > 10.0.pow(4)) {
        // For example, 15000 becomes 1.5 and shows "1.5 W". Exactly 10000 is not above the limit
        // and stays "10000".
        DecimalFormat("#.0").format(value / 10.0.pow(4)) + " W"
    } else {
        count.toString()
    }
}

fun toErrorMessage(code: Int, defaultToastMsg: String): String {
    return when (code) {
        1000 -> "参数错误"
        1001 -> "参数解码失败"
        1002 -> "参数解码后转成json格式失败"
        1022 -> "access_token错误"
        3100 -> "未绑定微信"
        3200 -> "未绑定支付宝"
        3201 -> "提现金币错误"
        3202 -> "超过每日提现次数"
        3203 -> "已存在新用户提现"
        3204 -> "新人提现未过限制时间"
        3205 -> "提现金币余额不足"
        3401 -> "签到未过限制时间"
        3402 -> "超过每日签到次数"

        3300 -> "非法的充电收益"
        3501 -> "领取充电收益异常，金币不足"
        3601 -> "今日抽奖次数已用完"
        3602 -> "抽奖领取金币失败"
        3520 -> "领取金币数错误"
        3502 -> "新人红包只可以领取一次"
        3503 -> "未查询到签到记录"
        3504 -> "签到红包已领取"
        3505 -> "领取的气泡不存在"
        3506 -> "气泡已领取"
        3507 -> "翻倍奖励来源记录不存在"
        3508 -> "本次奖励翻倍已领取"
        3509 -> "领取的抽奖红包不存在"
        3510 -> "抽奖次数不足"
        3511 -> "奖励已领取"
        -1 -> "服务器错误"
        else -> defaultToastMsg
    }
}
