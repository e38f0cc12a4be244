/*
 * Binds one watermark into its holder and wires its click by holder kind. Image holders only
 * preview, character holders handle preset entries, and all other holders handle user watermarks.
 * Before previewing, each click path tells the selector whether the ad is enabled.
 */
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
import app.common2.ResUtils.getString5

internal class MPWaterMarkSelectorAdapterWatermarkClosure3(private val selector: MPWaterMarkSelector) : (BaseListAdapter<BaseWatermarkViewHolder, WatermarkEntity>, BaseWatermarkViewHolder, WatermarkEntity, Int) -> Unit {
    override fun invoke(
        baseRVAdapter: BaseListAdapter<BaseWatermarkViewHolder, WatermarkEntity>,
        holder: BaseWatermarkViewHolder,
        entity: WatermarkEntity,
        position: Int
    ) {
        holder.bind(entity)
        // Selection is recomputed on each bind, so a recycled row does not keep the highlight from
        // its previous entity.
        holder.itemView.isSelected = entity == selector.currentEntity
        if (holder is ImageViewHolder) {
            holder.itemView.setOnClickListener { v -> selectWatermark(selector, entity, v) }
        } else if (holder is CharacterViewHolder) {
            // Character rows load their picture from the entity's path, and a null path leaves the
            // image as it was.
            if (entity.path != null) {
                ImageLoader2.loadPlaceholder(holder.contentImage, entity.path!!)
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
            selector.setAdEnable(false)
            selector.previewWatermark(entity)
        }

        fun onPresetWatermarkClicked(entity: WatermarkEntity, selector: MPWaterMarkSelector, view: View) {
            // Two reserved names take other paths: "add" starts adding a watermark, and "none"
            // previews without decoding a bitmap.
            if ("add" == entity.name) {
                selector.addWatermark()
            } else if ("none" == entity.name) {
                selector.setAdEnable(selector.isWatermarkLocked(entity, true))
                selector.previewWatermark(entity)
            } else {
                // The bitmap is decoded once at watermarkSize by watermarkSize and cached on the
                // entity, so later clicks reuse it.
                if (entity.bitmap == null) {
                    entity.bitmap = BitmapUtils.decodeBitmap(
                        entity.path,
                        MPWaterMarkSelector.watermarkSize,
                        MPWaterMarkSelector.watermarkSize
                    )
                }
                selector.setAdEnable(selector.isWatermarkLocked(entity, true))
                selector.previewWatermark(entity)
            }
        }

        fun onUserWatermarkClicked(entity: WatermarkEntity, selector: MPWaterMarkSelector, view: View) {
            // Only view type 0 asks the lock check; every other user watermark disables the ad.
            if (entity.viewType == 0) {
                selector.setAdEnable(selector.isWatermarkLocked(entity, true))
            } else {
                selector.setAdEnable(false)
            }
            // The entry named by wm_your_name is set directly instead of being previewed.
            if (getString5(R.string.wm_your_name) == entity.name) {
                selector.setWatermark(entity)
                return
            }
            // With no cached bitmap, the selector is asked to create one before previewing.
            if (entity.bitmap == null) {
                selector.createAndPreviewWatermark(entity)
            } else {
                selector.previewWatermark(entity)
            }
        }
    }
}
