/*
 * Filter tool with ID 5. It builds no view, so createView returns the private field, which nothing
 * here assigns.
 */
package app.edit.menu.item

import android.content.Context
import android.view.View
import app.common2.getResString
import com.bramerel.app.R

/**
 * 滤镜工具项
 * Filter tool item
 */
class FilterItem : ToolItem(5, getResString(R.string.text_filter),
    R.drawable.edit_icon_filter) {
    private var cachedView:View? = null
    override fun createView(context: Context): View? {
        return cachedView
    }
}
