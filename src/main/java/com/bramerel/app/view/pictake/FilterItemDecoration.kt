/*
 * Gives each item 4 dp on its left and right and nothing above or below, so neighbours sit 8 dp
 * apart.
 */
package com.bramerel.app.view.pictake

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common2.dpToPx

/** Keeps the filter thumbnails apart. */
class FilterItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(dpToPx(4), 0, dpToPx(4), 0)
    }
}
