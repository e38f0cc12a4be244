package app.common.util

import android.content.res.Resources

/**
 * Reads the system dimension by name; returns 0 when the resource is not found.
 */
fun getStatusBarHeight(): Int {
    val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        Resources.getSystem().getDimensionPixelSize(resourceId)
    } else {
        0
    }
}
