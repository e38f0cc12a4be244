/*
 * Applies a portrait result to one layer item. The portrait bitmap replaces the item's bitmap and
 * the mark bitmap is updated from the same info. For a PortraitLayer, the clipped image decoded
 * from pathClip is also set, and the bottom toolbar is refreshed. The layer view is redrawn for
 * every non-null result.
 */
package com.bramerel.app.main.groupphoto

import com.bramerel.app.R
import com.bramerel.app.bean.PortraitInfo
import com.bramerel.app.main.groupphoto.view.MPLayerCopyView
import app.layer.history.PortraitLayer
import app.layer.history.MPLayerItem
import app.utils.BitmapUtils

class GroupPhotoActivityInitListenerOnItemRightTopClickedClosure1x1x1(
    private val item: MPLayerItem,
    private val activity: GroupPhotoActivity,
) : (PortraitInfo?) -> Unit {

    override fun invoke(portraitInfo: PortraitInfo?) {
        if (portraitInfo == null) return

        val portraitBitmap = portraitInfo.portrait
        item.replaceBitmap(portraitBitmap, activity.findViewById(R.id.layer_view)!!)

        item.setMarkBitmap(portraitInfo)
        if (item is PortraitLayer) {
            val bitmap = BitmapUtils.decodeBitmap(portraitInfo.pathClip)
            // If pathClip fails to decode, the layer image stays as it was, but the toolbar is
            // still refreshed below.
            if (bitmap != null) {
                item.setLayerImage(bitmap, activity.findViewById<MPLayerCopyView>(R.id.layer_view)!!)
            }
            activity.updateBottomToolBar()
        }
        activity.findViewById<MPLayerCopyView>(R.id.layer_view)!!.invalidate()
    }

}
