package com.bramerel.app.main.make.view

import android.view.View
import com.bramerel.app.R
import com.bramerel.app.bean.WatermarkEntity
import app.base.adapter.BaseListAdapter
import app.watermark.holder.BaseWatermarkViewHolder
import app.watermark.holder.CharacterViewHolder
import app.watermark.holder.ImageViewHolder
import app.utils.BitmapUtils
import app.common2.ImageLoader2
import com.bramerel.app.utils.getString5

internal class MPWaterMarkSelectorAdapterWatermarkClosure3(private val selector: MPWaterMarkSelector) : (BaseListAdapter<BaseWatermarkViewHolder, WatermarkEntity>, BaseWatermarkViewHolder, WatermarkEntity, Int) -> Unit {
    override fun invoke(
        baseRVAdapter: BaseListAdapter<BaseWatermarkViewHolder, WatermarkEntity>,
        holder: BaseWatermarkViewHolder,
        entity: WatermarkEntity,
        i: Int
    ) {
        holder.bind(entity)
        holder.itemView.isSelected = entity == selector.currentEntity
        if (holder is ImageViewHolder) {
            holder.itemView.setOnClickListener { v -> selectWatermark(selector, entity, v) }
        } else if (holder is CharacterViewHolder) {
            if (entity.path != null) {
                ImageLoader2.loadDefault(holder.contentImage, entity.path!!)
            }
            holder.itemView.setOnClickListener { v ->
                onPresetWatermarkClicked(entity, selector, v)
            }
        } else {
            holder.itemView.setOnClickListener { v ->
                onUserWatermarkClicked(entity, selector, v)
            }
        }
    }

    companion object {
        private fun selectWatermark(selector: MPWaterMarkSelector, entity: WatermarkEntity, view: View) {
            selector.setUserSelected(false)
            selector.showWatermark(entity)
        }

        fun onPresetWatermarkClicked(entity: WatermarkEntity, selector: MPWaterMarkSelector, view: View) {
            val none = "none"
            if ("add" == entity.name) {
                selector.handleAddWatermark()
            } else if (none == entity.name) {
                selector.setUserSelected(selector.selectEntity(entity, true))
                selector.showWatermark(entity)
            } else {
                if (entity.bitmap == null) {
                    entity.bitmap = BitmapUtils.decodeBitmap(
                        entity.path,
                        MPWaterMarkSelector.watermarkSize,
                        MPWaterMarkSelector.watermarkSize
                    )
                }
                selector.setUserSelected(selector.selectEntity(entity, true))
                selector.showWatermark(entity)
            }
        }

        fun onUserWatermarkClicked(entity: WatermarkEntity, selector: MPWaterMarkSelector, view: View) {
            if (entity.viewType == 0) {
                selector.setUserSelected(selector.selectEntity(entity, true))
            } else {
                selector.setUserSelected(false)
            }
            if (getString5(R.string.wm_your_name) == entity.name) {
                selector.setWatermark(entity)
                return
            }
            if (entity.bitmap == null) {
                selector.createAndPreviewWatermark(entity)
            } else {
                selector.showWatermark(entity)
            }
        }
    }
}
