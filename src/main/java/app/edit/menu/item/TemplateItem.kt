/*
 * Template tool with ID 0. On first use, createView creates an MPTemplateSelectView and keeps it
 * in a private field, so every later call returns that same view.
 */
package app.edit.menu.item

import android.content.Context
import android.view.View
import app.common2.getResString
import com.bramerel.app.R
import com.bramerel.app.main.make.view.MPTemplateSelectView

/**
 * 模板工具项
 * Template tool item
 */
class TemplateItem : ToolItem(0, getResString(R.string.text_template),
    R.drawable.edit_icon_portrait_auto) {
    private var cachedView:View? = null
    override fun createView(context: Context): View? {
        if (cachedView == null) {
            cachedView = MPTemplateSelectView(context)
        }
        return cachedView
    }
}
