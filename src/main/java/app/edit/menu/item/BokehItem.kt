/*
 * Bokeh tool with ID 11. It caches its MPBlurTransformView in the view field inherited from
 * ToolItem rather than a private one.
 */
package app.edit.menu.item

import android.content.Context
import android.view.View
import app.common2.getResString
import com.bramerel.app.R
import com.bramerel.app.main.make.view.MPBlurTransformView

/**
 * 散景（背景虚化）工具项
 * Bokeh (background blur) tool item
 */
class BokehItem : ToolItem(11, getResString(R.string.text_bokeh),
    R.drawable.cutout_edit_icon_blur) {
    override fun createView(context: Context): View? {
        // If someone calls setView(null), the next call here builds a fresh view.
        if (getView() == null) {
            val view = MPBlurTransformView(context)
            setView(view)
        }
        return getView()
    }

}
