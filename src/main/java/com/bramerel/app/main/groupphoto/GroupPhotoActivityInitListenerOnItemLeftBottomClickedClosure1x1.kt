/*
 * Applies a text edit result to one layer item. When a TextConfig arrives and its bitmapText
 * decodes, the item stores the config as its listener and swaps in the decoded bitmap, and then
 * the layer view is redrawn.
 */
package com.bramerel.app.main.groupphoto

import com.bramerel.app.R
import com.bramerel.app.main.groupphoto.view.MPLayerCopyView
import app.make.intent.TextConfig
import app.layer.history.MPLayerItem
import app.utils.BitmapUtils

class GroupPhotoActivityInitListenerOnItemLeftBottomClickedClosure1x1(
    private val item: MPLayerItem,
    private val activity: GroupPhotoActivity,
) : (TextConfig?) -> Unit {

    override fun invoke(textConfig: TextConfig?) {
        // A null result leaves the item untouched.
        if (textConfig == null) {
            return
        }
        val bitmap = BitmapUtils.decodeBitmap(textConfig.bitmapText)
        // If decoding fails, nothing changes, so the listener is only replaced together with a
        // usable bitmap.
        if (bitmap != null) {
            item.listener = textConfig
            item.replaceBitmap(bitmap, activity.findViewById(R.id.layer_view)!!)
            activity.findViewById<MPLayerCopyView>(R.id.layer_view)!!.invalidate()
        }
    }

}
