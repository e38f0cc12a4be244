/*
 * Posts the event that asks for the font size dialog whenever it is invoked with a view.
 */
package com.alvaza.sport.ui.ext

import android.view.View
import cm.lib.utils.Bus

/**
 * 字体大小样式菜单
 */
object SportsExtInitListenerClosure : (View) -> Unit {
    override fun invoke(it: View) {
        Bus.postEvent("event_type_show_font_size_dialog")
    }
}
