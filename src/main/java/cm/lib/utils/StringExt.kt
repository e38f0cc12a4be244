/*
 * Holds string helpers for empty checks, phone-number validation and toasts shown with the
 * application context.
 */
package cm.lib.utils

import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.widget.Toast
import cm.lib.SolroVexFactory
import java.util.regex.Matcher
import java.util.regex.Pattern

fun isEmpty(str: CharSequence?): Boolean {
    return TextUtils.isEmpty(str)
}

fun isNotEmpty(str: CharSequence?): Boolean {
    return !isEmpty(str)
}

/**
 * 是否电话号码
 */
fun String.isPhoneNumber(): Boolean {
    if (TextUtils.isEmpty(this)) {
        return false
    }
    // Any length other than 11 returns false without running the regex.
    if (this.length == 11) {
        var count = 0
        // Each of the 11 characters must be an ISO digit. Only after the eleventh character passes
        // is the whole string matched against the pattern, whose result is returned.
        while (++count <= 11) {
            if (!PhoneNumberUtils.isISODigit(this[count - 1])) {
                return false
            }
            if (count > 10) {
                val pattern =
                    Pattern.compile("^((13[^4,\\D])|(134(?!9))|(14[5,7])|(15[^4,\\D])|(17[3,6-8])|(18[0-9]))\\d{8}$") //正则表达式
                val matcher: Matcher = pattern.matcher(this)
                return matcher.matches()
            }
        }
    }
    return false
}

fun String.showErrorToast(defaultMessage: String) {
    // An empty receiver falls back to defaultMessage, so "".showErrorToast("x") shows "x".
    if (TextUtils.isEmpty(this)) {
        defaultMessage.showToast()
    } else {
        this.showToast()
    }
}

fun String.showToast(duration: Int = Toast.LENGTH_SHORT) {
    // Any exception from building or showing the toast is caught and dropped, so callers never see
    // a failure.
    try {
        Toast.makeText(SolroVexFactory.getApplication(), this, duration).show()
    } catch (e: Exception) {
    }
}

fun Int.showToast(duration: Int = Toast.LENGTH_SHORT) {
    try {
        Toast.makeText(SolroVexFactory.getApplication(), this, duration).show()
    } catch (e: Exception) {
    }
}
