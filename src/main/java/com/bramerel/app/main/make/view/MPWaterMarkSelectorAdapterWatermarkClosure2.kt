/*
 * Creates the holder for each view type made by MPWaterMarkSelectorAdapterWatermarkClosure: 0
 * text, 1 linear, 2 frame, 3 image and 4 character.
 */
package com.bramerel.app.main.make.view

import android.view.LayoutInflater
import android.view.ViewGroup
import app.watermark.holder.BaseWatermarkViewHolder
import app.watermark.holder.CharacterViewHolder
import app.watermark.holder.FrameViewHolder
import app.watermark.holder.ImageViewHolder
import app.watermark.holder.LinearViewHolder
import app.watermark.holder.TextViewHolder

internal object MPWaterMarkSelectorAdapterWatermarkClosure2 : (LayoutInflater, ViewGroup, Int) -> BaseWatermarkViewHolder {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup, viewType: Int): BaseWatermarkViewHolder {
        // Any other type, such as the -1 given for an unknown category, falls back to an image
        // holder, so every view type yields a holder.
        return when (viewType) {
            0 -> TextViewHolder.create(layoutInflater, viewGroup)
            1 -> LinearViewHolder.create(layoutInflater, viewGroup)
            2 -> FrameViewHolder.create(layoutInflater, viewGroup)
            3 -> ImageViewHolder.create(layoutInflater, viewGroup)
            4 -> CharacterViewHolder.create(layoutInflater, viewGroup)
            else -> ImageViewHolder.create(layoutInflater, viewGroup)
        }
    }
}
