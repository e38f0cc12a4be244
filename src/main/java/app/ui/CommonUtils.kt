/*
 * Shortcuts that read resources through the application context, test for emptiness, check phone
 * numbers, show toasts and convert dp to pixels. The toast helpers swallow every exception, so a
 * failure shows nothing and does not reach the caller.
 */
@file:JvmName("CommonUtils")

package app.ui

import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import app.core.MyFactory
import cm.lib.utils.UtilsSize
import java.util.regex.Matcher
import java.util.regex.Pattern

fun getDimension2(@DimenRes res: Int):Float{
    return MyFactory.getApplication().resources.getDimension(res)
}

fun getColor2(@ColorRes res: Int):Int{
    return MyFactory.getApplication().resources.getColor(res)
}

fun getString2(@StringRes stringId: Int):String{
    return MyFactory.getApplication().resources.getString(stringId)
}

fun isEmpty(str:CharSequence?): Boolean{
    return TextUtils.isEmpty(str)
}

fun isNotEmpty(str:CharSequence?): Boolean{
    return !isEmpty(str)
}

/**
 * Rejects strings that are empty, not exactly 11 characters long or not all ISO digits, and only
 * then runs the prefix regex.
 */
fun String.isPhoneNumber():Boolean{
    if (TextUtils.isEmpty(this)) return false
    if (this.length != 11) return false
    // Given the length check, 0..10 covers every index.
    for (i in 0..10){
        if (!PhoneNumberUtils.isISODigit(this[i])) return false
    }
    // The whole string must match: a listed prefix followed by 8 digits. In 13[^4,\D], the comma
    // is a literal and \D excludes non-digits, so any digit except 4 is allowed.
    val p = Pattern.compile("^((13[^4,\\D])|(134(?!9))|(14[5,7])|(15[^4,\\D])|(17[3,6-8])|(18[0-9]))\\d{8}$")
    val m: Matcher = p.matcher(this)
    return m.matches()
}


fun Int.getColorValue():Int{
    return getColor2(this)
}

fun Int.getStringValue():String{
    return getString2(this)
}

/**
 * A null-free String receiver that is empty falls back to defaultMessage.
 */
fun String.showToastOrDefault(defaultMessage: String){
    if (TextUtils.isEmpty(this)) defaultMessage.showToast()
    else this.showToast()
}

/**
 * The receiver is a string resource id, and Toast.makeText resolves it itself.
 */
fun @receiver:StringRes Int.showToast(duration:Int = Toast.LENGTH_SHORT){
    try {
        Toast.makeText(MyFactory.getApplication(), this, duration).show()
    }catch (e:Exception){
    }
}

fun String.showToast(duration: Int = Toast.LENGTH_SHORT){
    try {
        Toast.makeText(MyFactory.getApplication(), this, duration).show()
    }catch (e:Exception){
    }
}


fun dpToPx(dp:Float): Int {
    return UtilsSize.dpToPx(MyFactory.getApplication(), dp)
}

/**
 * Same conversion as dpToPx but takes an Int, e.g. dpToPxInt(10) equals dpToPx(10f).
 */
fun dpToPxInt(dp: Int):Int{
    return UtilsSize.dpToPx(MyFactory.getApplication(), dp.toFloat())
}
