/*
 * Callback that stores a newly created bitmap on the watermark entity and then previews it, so the
 * preview runs with the bitmap already set.
 */
package com.bramerel.app.main.make.view

import android.graphics.Bitmap
import com.bramerel.app.bean.WatermarkEntity

internal class MPWaterMarkSelectorCreateAndPreviewWatermarkClosure1x1(
    private val entity: WatermarkEntity,
    private val selector: MPWaterMarkSelector
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        entity.bitmap = bitmap
        selector.previewWatermark(entity)
    }
}
