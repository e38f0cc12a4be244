/*
 * Watermark tool with ID 7. It keeps its MPWaterMarkSelector in the view field inherited from
 * ToolItem, so setView(null) makes the next call rebuild it.
 */
package app.edit.menu.item

import android.content.Context
import android.view.View
import app.common2.getResString
import com.bramerel.app.R
import com.bramerel.app.main.make.view.MPWaterMarkSelector

/**
 * 水印工具项
 * Watermark tool item
 */
class WatermarkItem : ToolItem(7, getResString(R.string.text_watermark),
    R.drawable.edit_icon_water_mark) {
    override fun createView(context: Context): View? {
        if (getView() == null) {
            setView(MPWaterMarkSelector(context))
        }
        return  getView()
    }
}
