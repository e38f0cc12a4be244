/*
 * Applies an edited TextConfig to an existing text layer item. The new bitmap is loaded, the
 * item's bitmap is swapped inside layerView, and the view is invalidated so it redraws.
 */
package com.bramerel.app.main.make

import com.bramerel.app.R
import com.bramerel.app.main.make.view.MPLayerView
import app.layer.history.MPLayerItem
import app.make.intent.TextConfig
import app.utils.BitmapUtils

class MakePictureActivityInitViewOnItemLeftBottomClickedClosure8x1(
    private val item: MPLayerItem,
    private val activity: MakePictureActivity
) : (TextConfig?) -> Unit {
    override fun invoke(text: TextConfig?) {
        if (text != null) {
            val bitmap = BitmapUtils.loadBitmap(text.bitmapText)
            if (bitmap != null) {
                // The listener is replaced only after a successful load, so a null config or a
                // failed load leaves both the old settings and the old bitmap on the item.
                item.listener = text
                // 将编辑后的参数设置上去
                item.replaceBitmap(bitmap, activity.findViewById(R.id.layerView)!!)
                activity.findViewById<MPLayerView>(R.id.layerView)!!
                    .invalidate()
            }
        }

    }
}
