/*
 * Picks an adapter view type from a watermark's category, and for category 2 also from its
 * viewType.
 */
package com.bramerel.app.main.make.view

import com.bramerel.app.bean.WatermarkEntity

// Maps a watermark to the holder type built by MPWaterMarkSelectorAdapterWatermarkClosure2
internal object MPWaterMarkSelectorAdapterWatermarkClosure : (Int, WatermarkEntity) -> Int {
    /**
     * For example, category 2 with viewType 5 gives 2, while an unknown category gives -1.
     */
    override fun invoke(position: Int, item: WatermarkEntity): Int {
        return when (item.category) {
            0 -> 4
            1 -> 3
            2 -> {
                when (item.viewType) {
                    0 -> 0
                    1 -> 1
                    else -> 2
                }
            }
            else -> -1
        }
    }
}
