package com.bramerel.app.main.groupphoto.view

import android.content.Context
import android.util.AttributeSet
import app.layer.history.MPLayerItem
import com.bramerel.app.main.make.view.MPLayerView

/** The group photo's canvas: the composing canvas that can also point a person out without selecting it. */
class MPLayerCopyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MPLayerView(context, attrs) {

    /** Shows the layer's outline (without its handles) while another stays selected. */
    fun highlightItem(item: MPLayerItem) {
        layerItems.forEach {
            if (it != currentItem) it.outlineVisible = false
        }
        if (item != currentItem) {
            item.handlesHidden = true
            item.outlineVisible = true
        }
        invalidate()
    }
}
