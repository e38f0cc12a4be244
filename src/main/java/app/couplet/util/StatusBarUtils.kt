/*
 * Reads the system status_bar_height dimension in pixels, returning 0 when that resource id is not
 * found.
 */
package app.couplet.util

import android.content.res.Resources

// 获取状态栏高度
fun getStatusBarHeight(): Int {
    val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        Resources.getSystem().getDimensionPixelSize(resourceId)
    } else {
        0
    }
}
