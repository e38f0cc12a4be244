/*
 * Sets each item's RecyclerView offsets from its adapter position and the orientation.
 */
package app.couplet.text

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** Leaves space after each row (VERTICAL) or column, and edgeSpace before the first one. */
class SpaceItemDecoration(private val orientation: Int, private val space: Int, private val edgeSpace: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAdapterPosition(view) == 0
        // Any orientation other than VERTICAL gets horizontal offsets. With space 8 and edgeSpace
        // 16, the first column is offset 16 on the left and 8 on the right.
        if (orientation == DividerItemDecoration.VERTICAL) outRect.set(0, if (first) edgeSpace else 0, 0, space)
        else outRect.set(if (first) edgeSpace else 0, 0, space, 0)
    }
}
