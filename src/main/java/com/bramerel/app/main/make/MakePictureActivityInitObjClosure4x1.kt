/*
 * Stamps each layer item it receives with the held portrait's mark bitmap and stores that item as
 * the activity's firstLayerPortrait, replacing any item stored there before.
 */
package com.bramerel.app.main.make

import com.bramerel.app.bean.PortraitInfo
import app.layer.history.MPLayerItem

class MakePictureActivityInitObjClosure4x1(
    private val portraitInfo: PortraitInfo,
    private val activity: MakePictureActivity
) : (MPLayerItem) -> Unit {
    override fun invoke(item: MPLayerItem) {
        item.setMarkBitmap(portraitInfo)
        activity.firstLayerPortrait = item
    }
}
