/*
 * Reads resources, shows toasts and converts dp through the Application from AppFactory, so
 * callers pass no Context but need that Application to exist. Also validates phone numbers and
 * checks for a display cutout.
 */
package app.common2

import android.app.Activity
import android.os.Build
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.widget.Toast
import app.core2.AppFactory
import cm.lib.utils.UtilsSize
import java.util.regex.Pattern

fun getColor(colorId: Int): Int {
    return AppFactory.getApplication().resources.getColor(colorId)
}

fun getString(stringId: Int): String {
    return AppFactory.getApplication().resources.getString(stringId)
}

fun CharSequence?.isEmpty(): Boolean {
    return TextUtils.isEmpty(this)
}

fun CharSequence?.isNotEmpty(): Boolean {
    return !isEmpty()
}

/**
 * Only an 11-character, all-digit string reaches the regex, which needs one of the listed prefix
 * groups followed by exactly eight more digits. For example, "15000000000" passes through the
 * 15[^4,\D] branch. The pattern is compiled on every call.
 */
fun String.isPhoneNumber(): Boolean {
    if (TextUtils.isEmpty(this)) {
        return false
    }
    if (this.length == 11) {
        for (i in 0..10) {
            if (!PhoneNumberUtils.isISODigit(this[i])) {
                return false
            }
        }
        val pattern = Pattern.compile("^((13[^4,\\D])|(134(?!9))|(14[5,7])|(15[^4,\\D])|(17[3,6-8])|(18[0-9]))\\d{8}$")
        val matcher = pattern.matcher(this)
        return matcher.matches()
    }
    return false
}

fun getResString(resId: Int): String {
    return getString(resId)
}

/**
 * When the receiver is empty, defaultMessage is shown instead. Both paths use the short-duration
 * String overload.
 */
fun String.showToast(defaultMessage: String) {
    if (TextUtils.isEmpty(this)) {
        defaultMessage.showToast()
    } else {
        this.showToast()
    }
}

/**
 * The receiver is a string resource ID. Any exception from makeText or show is swallowed, so a
 * failed toast shows nothing.
 */
fun Int.showToast(duration: Int = Toast.LENGTH_SHORT) {
    try {
        Toast.makeText(AppFactory.getApplication(), this, duration).show()
    } catch (ignored: Exception) {
    }
}

fun String.showToast(duration: Int = Toast.LENGTH_SHORT) {
    try {
        Toast.makeText(AppFactory.getApplication(), this, duration).show()
    } catch (ignored: Exception) {
    }
}

fun dpToPx(dp: Float): Int {
    return UtilsSize.dpToPx(AppFactory.getApplication(), dp)
}

fun dpToPx(dp: Int): Int {
    return UtilsSize.dpToPx(AppFactory.getApplication(), dp)
}

/**
 * True when the window shows a display cutout (notch); always false before API 28.
 */
fun isNotchScreen(activity: Activity): Boolean {
    // A view that is not attached has no root insets, so the safe call also yields false.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            activity.window.decorView.rootWindowInsets?.displayCutout != null
}

fun Int.intDpToPx(): Int = dpToPx(this)
/**
 * Without this JVM name, the extension above and this function would both compile to a static
 * intDpToPx(int) and clash.
 */
@JvmName("intDpToPxOf")
fun intDpToPx(dp: Int): Int = dpToPx(dp)
