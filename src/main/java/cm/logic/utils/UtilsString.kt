/*
 * Resource lookup, dp conversion and toast helpers read from the application returned by
 * CMLogicFactory.getApplication(), so callers need no Context of their own. The other helpers test
 * text for emptiness and for an 11-digit number format.
 */
package cm.logic.utils

import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.widget.Toast
import cm.lib.utils.UtilsSize
import cm.logic.CMLogicFactory
import java.util.regex.Pattern

fun Int.toPx() = UtilsSize.dpToPx(CMLogicFactory.getApplication(), this)
fun Float.toPx() = UtilsSize.dpToPx(CMLogicFactory.getApplication(), this)

fun getResString(stringId: Int): String = CMLogicFactory.getApplication().resources.getString(stringId)
fun Int.parseToString() = getResString(this)

fun getResColor(colorId: Int) = CMLogicFactory.getApplication().resources.getColor(colorId)
fun Int.parseAsColor() = getResColor(this)

fun getDimens(dimensId: Int) = CMLogicFactory.getApplication().resources.getDimension(dimensId)

fun isNotEmpty(str: CharSequence?) = !isEmpty(str)
fun isEmpty(str: CharSequence?) = android.text.TextUtils.isEmpty(str)

fun String.isPhoneNumber() : Boolean {
	if (android.text.TextUtils.isEmpty(this)) {
		return false
	}
	var isPhone = false
	// The result is false unless the text is exactly 11 characters long and every character is an
	// ISO digit. Only then is the pattern tried, so "1234567890a" stops at the digit scan.
	if (this.length == 11) {
		var index = 0
		do {
			if (!PhoneNumberUtils.isISODigit(this.get(index))) {
				isPhone = false
				break
			}
			isPhone = true
		} while (++index < 11)

		if (isPhone) {
			// The pattern requires one of several fixed leading groups followed by exactly eight
			// more digits, and it is anchored at both ends.
			val p = Pattern.compile("^((13[^4,\\D])|(134(?!9))|(14[5,7])|(15[^4,\\D])|(17[3,6-8])|(18[0-9]))\\d{8}$")
			val m = p.matcher(this)
			isPhone = m.matches()
		}
	}
	return isPhone
}

fun Int.showToast(duration: Int = Toast.LENGTH_SHORT) {
	// Any exception from building or showing the toast is swallowed, so a toast failure never
	// reaches the caller.
	try {
		Toast.makeText(CMLogicFactory.getApplication(), this, duration).show()
	} catch (e: Exception) {
	}
}

fun String.showToast(duration: Int = Toast.LENGTH_SHORT) {
	try {
		Toast.makeText(CMLogicFactory.getApplication(), this, duration).show()
	} catch (e: Exception) {
	}
}

fun String.showErrorToast(defaultMessage: String) {
	// An empty receiver falls back to defaultMessage, so a toast is always requested.
	if (TextUtils.isEmpty(this)) {
		defaultMessage.showToast()
	} else {
		this.showToast()
	}
}
