/*
 * Int and Float shortcuts for resource lookups and dp-to-pixel conversion, using the application
 * context.
 */
package cm.lib.utils

import cm.lib.SolroVexFactory

fun Int.parseAsColor(): Int {
    return getResColor(this)
}

fun Int.parseToString(): String {
    return getResString(this)
}

/***
 * 单位转换dp转为像素
 */
fun Int.toPx(): Int {
    return UtilsSize.dpToPx(SolroVexFactory.getApplication(), this)
}

/***
 * 单位转换dp转为像素
 */
fun Float.toPx(): Int {
    return UtilsSize.dpToPx(SolroVexFactory.getApplication(), this)
}
