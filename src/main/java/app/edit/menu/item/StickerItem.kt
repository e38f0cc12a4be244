/*
 * Sticker tool with ID 15. On first use, createView creates a BottomStickerListView and keeps it
 * in a private field, so every later call returns that same view.
 */
package app.edit.menu.item

import android.content.Context
import android.view.View
import app.common2.getResString
import com.bramerel.app.R
import com.bramerel.app.main.image.sticker.BottomStickerListView

/**
 * 标签/贴纸工具项
 * Sticker tool item
 */
class StickerItem : ToolItem(15, getResString(R.string.text_sticker), R.drawable.add_icon_tags) {
    private var cachedView:View? = null
    override fun createView(context: Context): View? {
        if (cachedView == null) {
            cachedView = BottomStickerListView(context)
        }
        return cachedView
    }
}
