/*
 * Sizes grid cells for the flattened sticker list: rows with group_id -1 span 4 cells. All other
 * rows, and positions past the list end, span 1.
 */
package com.bramerel.app.main.image.sticker

import androidx.recyclerview.widget.GridLayoutManager
import com.bramerel.app.bean.HotGroupBean

/**
 * 分类标题项（group_id 为 -1）占满一整行，其余各占一格
 */
class HeaderSpanSizeLookup(private val list: List<HotGroupBean>) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        if (list.size > position) {
            val bean = list[position]
            if (bean.group_id != null && bean.group_id == -1L) {
                return 4
            }
        }
        return 1
    }
}
