/*
 * Puts a newly returned PortraitInfo into an existing portrait layer. It swaps the item's bitmap
 * for the portrait inside layerView, updates the item's mark from the same info, then invalidates
 * layerView to redraw. A null info changes nothing.
 */
package com.bramerel.app.main.make

import com.bramerel.app.R
import com.bramerel.app.bean.PortraitInfo
import com.bramerel.app.main.make.view.MPLayerView
import app.layer.history.MPLayerItem

class MakePictureActivityInitViewOnItemRightTopClickedClosure8x1x1(
    private val item: MPLayerItem,
    private val activity: MakePictureActivity
) : (PortraitInfo?) -> Unit {
    override fun invoke(info: PortraitInfo?) {
        if (info != null) {
            // 实时替换人像
            item.replaceBitmap(
                info.portrait,
                activity.findViewById(R.id.layerView)!!
            )
            item.setMarkBitmap(info)
            // 刷新图层
            activity.findViewById<MPLayerView>(R.id.layerView)!!
                .invalidate()
        }
    }
}
