/*
 * Status-bar helpers that read the system status-bar height and style activity and dialog windows.
 * The activity cases are passed on to WindowUtils.
 */
package app.common.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import app.common2.WindowUtils

object StatusBarUtils {
    @JvmStatic
    @JvmOverloads
    fun getStatusBarHeight(context: Context? = null): Int {
        val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            Resources.getSystem().getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    @JvmStatic
    fun setTransparentStatusBar(activity: Activity) = WindowUtils.setTransparentStatusBar(activity)

    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) = WindowUtils.setLightStatusBar(activity, light)

    /** A dialog's window: no background of its own, and light or dark status-bar icons. */
    fun applyWindowStyle(window: Window, light: Boolean) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.statusBarColor = Color.TRANSPARENT
        // Assigning here replaces every earlier system UI flag, leaving only the light-status-bar
        // flag or none.
        window.decorView.systemUiVisibility = if (light) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
    }
}
