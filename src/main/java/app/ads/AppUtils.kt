/*
 * Top-level helpers that read resources and show toasts through the application object from
 * SolroVexFactory. They also convert dp to pixels and test strings for emptiness or a
 * mobile-number shape.
 */
package app.ads

import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.StringRes
import cm.lib.SolroVexFactory
import cm.lib.utils.UtilsSize
import java.util.regex.Pattern

fun getDimensionById(dimensionId: Int): Float {
    return SolroVexFactory.getApplication().resources.getDimension(dimensionId)
}

fun getColorById(colorId: Int): Int {
    return SolroVexFactory.getApplication().resources.getColor(colorId)
}

fun getStringById(stringId: Int): String {
    return SolroVexFactory.getApplication().resources.getString(stringId)
}

/**
 * Null-safe: a null receiver counts as empty.
 */
fun CharSequence?.isEmpty(): Boolean {
    return TextUtils.isEmpty(this)
}

fun CharSequence?.isNotEmpty(): Boolean {
    return !isEmpty()
}

/** 判断字符串是否是手机号  */
fun String.isPhoneNumber(): Boolean {
    // All 11 characters must be ISO digits. Once the loop reaches the last index, 10, the whole
    // string is matched against the prefix pattern and that match is the result.
    if (TextUtils.isEmpty(this)) return false
    if (this.length != 11) {
        return false
    } else {
        var i = 0
        while (true) {
            if (!PhoneNumberUtils.isISODigit(this[i]))
                return false
            if (i + 1 > 10) {
                val p =
                    Pattern.compile("^((13[^4,\\D])|(134(?!9))|(14[5,7])|(15[^4,\\D])|(17[3,6-8])|(18[0-9]))\\d{8}$")
                val m = p.matcher(this)
                return m.matches()
            }
            i++
        }
    }
}

fun getColorValue(id: Int): Int {
    return getColorById(id)
}

fun getStringValue(id: Int): String {
    return getStringById(id)
}

/**
 * An empty receiver shows defaultMessage instead of itself.
 */
fun String.showToastWithDefault(defaultMessage: String) {
    if (TextUtils.isEmpty(this)) {
        defaultMessage.showToast()
    } else {
        this.showToast()
    }
}

fun showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    // Exceptions from making or showing the toast are caught and dropped, so a failed toast does
    // not reach the caller.
    try {
        Toast.makeText(SolroVexFactory.getApplication(), resId, duration).show()
    } catch (ex: Exception) {
    }
}

fun String.showToast(duration: Int = Toast.LENGTH_SHORT) {
    try {
        Toast.makeText(SolroVexFactory.getApplication(), this, duration).show()
    } catch (ex: Exception) {
    }
}

/**
 * Both dp overloads pass the application context to UtilsSize, so they do not depend on any
 * particular view.
 */
fun dpToPx(dp: Float): Int {
    return UtilsSize.dpToPx(SolroVexFactory.getApplication(), dp)
}

fun dpToPxInt(dp: Int): Int {
    return UtilsSize.dpToPx(SolroVexFactory.getApplication(), dp)
}
