/*
 * Navigates to the settings activity route when invoked, without using the view.
 */
package com.alvaza.sport.ui.ext

import android.view.View
import cm.lib.utils.navigationActivity

/**
 * 设置
 */
object SportsExtInitListenerClosure2 : (View) -> Unit {
    override fun invoke(it: View) {
        navigationActivity("/app/SettingActivity")
    }
}
