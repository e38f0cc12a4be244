/*
 * Fine adjustment tool with ID 8. The first createView call creates an MPAdjustView, and later
 * calls return that instance without resizing it to match the parent.
 */
package app.edit.menu.item

import android.content.Context
import android.view.View
import app.common2.getResString
import com.bramerel.app.R
import com.bramerel.app.main.make.view.MPAdjustView

/**
 * 微调工具项
 * Fine adjustment tool item
 */
class FineAdjustItem : ToolItem(8, getResString(R.string.text_fine_adjustment),
    R.drawable.edit_icon_brightness) {
    private var cachedView: View? = null
    override fun createView(context: Context): View? {
        if (cachedView == null) {
            cachedView = MPAdjustView(context)
        }
        return cachedView
    }
}
