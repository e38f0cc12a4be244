/*
 * Handles the photo picked while editing a watermark: a non-null photo's path is rendered into the
 * entity's bitmap through the selector. The entity's path and name are then updated, and the
 * selector's list and preview are refreshed. A null photo changes nothing.
 */
package com.bramerel.app.main.make.view

import cm.lib.utils.UtilsFile
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.bean.WatermarkEntity
import app.utils.BitmapUtils

class MPWaterMarkSelectorOnEditWatermarkClosure1x2(
    private val entity: WatermarkEntity,
    private val selector: MPWaterMarkSelector
) : Function1<Photo?, Unit> {
    override fun invoke(photo: Photo?) {
        photo?.let {
            val path = it.path
            // With a null path, the old bitmap stays but the entity's path is still set to null.
            if (path != null) {
                entity.bitmap = selector.createWatermarkBitmap(path)
            }
            entity.path = path
            entity.name = UtilsFile.getName(entity.path)
            BitmapUtils.handleBitmap(entity.bitmap)
            selector.adapterWatermark.notifyDataSetChanged()
            selector.previewWatermark(entity)
        }
    }
}
