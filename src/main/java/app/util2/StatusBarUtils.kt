/*
 * Returns the system status bar height in pixels, or 0 when the resource is not found.
 */
package app.util2

import android.content.res.Resources

fun getStatusBarHeight(): Int {
    val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) Resources.getSystem().getDimensionPixelSize(resourceId) else 0
}
