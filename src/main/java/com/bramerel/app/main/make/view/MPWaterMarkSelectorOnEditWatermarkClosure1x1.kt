/*
 * Handles an edited text config. A null config changes nothing; otherwise its content becomes the
 * entity's name, with a fixed default when the content is null.
 */
package com.bramerel.app.main.make.view

import com.bramerel.app.bean.WatermarkEntity
import app.make.intent.TextConfig

internal class MPWaterMarkSelectorOnEditWatermarkClosure1x1(
    private val entity: WatermarkEntity,
    private val selector: MPWaterMarkSelector
) : (TextConfig?) -> Unit {
    override fun invoke(textConfig: TextConfig?) {
        if (textConfig != null) {
            entity.name = textConfig.content ?: "你的名字"
            // The list is refreshed before the bitmap is rebuilt, so the row shows the new name.
            selector.adapterWatermark.notifyDataSetChanged()
            selector.createAndPreviewWatermark(entity)
        }
    }
}
