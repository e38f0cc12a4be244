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
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup, i: Int): BaseWatermarkViewHolder {
        return when (i) {
            0 -> TextViewHolder.FACTORY.create(layoutInflater, viewGroup)
            1 -> LinearViewHolder.FACTORY.create(layoutInflater, viewGroup)
            2 -> FrameViewHolder.FACTORY.create(layoutInflater, viewGroup)
            3 -> ImageViewHolder.FACTORY.create(layoutInflater, viewGroup)
            4 -> CharacterViewHolder.FACTORY.create(layoutInflater, viewGroup)
            else -> ImageViewHolder.FACTORY.create(layoutInflater, viewGroup)
        }
    }
}
