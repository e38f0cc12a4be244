/*
 * Background tool with ID 1. The first createView call builds an EditGroupGridView that fills its
 * parent, and later calls reuse that instance instead of building another.
 */
package app.edit.menu.item

import android.content.Context
import android.view.View
import app.common2.getResString
import app.common2.setMatchParent
import com.bramerel.app.R
import com.bramerel.app.main.image.background.EditGroupGridView

/**
 * 背景工具项
 * Background tool item
 */
class BackgroundItem : ToolItem(1, getResString(R.string.text_background),
    R.drawable.cutout_edit_icon_background) {
    private var cachedView: View? = null
    override fun createView(context: Context): View? {
        // Once the view is cached, the context passed on later calls is not used.
        if (cachedView == null) {
            cachedView = EditGroupGridView(context).also {
                it.setMatchParent()
            }
        }
        return cachedView
    }
}
