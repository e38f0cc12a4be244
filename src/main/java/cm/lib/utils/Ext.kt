/*
 * Reads dimensions, colors and strings through the application object held by SolroVexFactory, and
 * tests arguments for missing values.
 */
package cm.lib.utils

import android.text.TextUtils
import cm.lib.SolroVexFactory

fun getDimens(dimensId: Int): Float {
    return SolroVexFactory.getApplication().resources.getDimension(dimensId)
}

fun getResColor(colorId: Int): Int {
    return SolroVexFactory.getApplication().resources.getColor(colorId)
}

fun getResString(stringId: Int): String {
    return SolroVexFactory.getApplication().resources.getString(stringId)
}

/**
 * Returns true at the first null or empty String. Other types always count as present, and passing
 * no arguments returns false. For example, checkNull("a", "", 3) stops at "" and returns true.
 */
fun checkNull(vararg obj: Any?): Boolean {
    var result = false
    obj.forEach {
        result = when (it) {
            is String -> {
                TextUtils.isEmpty(it)
            }
            null -> {
                true
            }
            else -> {
                false
            }
        }
        if (result) {
            return result
        }
    }
    return result
}
