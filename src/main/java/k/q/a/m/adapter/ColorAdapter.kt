/*
 * Shows a list of color ints as rounded image tiles and reports the tapped color to block. Each
 * tile is a 66dp square image view with 6dp start and end margins. Binding fills the tile with a
 * gradient whose two stops are the same color, so it draws as a solid rounded swatch.
 */
package k.q.a.m.adapter

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.app.R
import app.base.adapter.BaseListAdapter
import app.common2.ItemViewHolder
import app.common2.intDpToPx
import app.common2.setRoundCorners

class ColorAdapter(
    list: List<Int>,
    val block: (Int) -> Unit
) : BaseListAdapter<ItemViewHolder, Int>(
    list as MutableList<Int>
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder = AppCompatImageView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(
            intDpToPx(66),
            intDpToPx(66)
        ).apply {
            marginStart = intDpToPx(6)
            marginEnd = intDpToPx(6)
        }
        setRoundCorners(4)
    }.let(::ItemViewHolder)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val color = items[position]
        val view = holder.itemView as ImageView
        // A value of -1 shows the puzzle_bg_stroke drawable instead of a swatch, but a tap still
        // passes -1 to block.
        if (color == -1) {
            view.setImageResource(R.drawable.puzzle_bg_stroke)
        } else {
            view.setImageDrawable(
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    IntArray(2) { color }).apply {
                    cornerRadius = intDpToPx(4).toFloat()
                }
            )
        }
        view.setOnClickListener {
            block(color)
        }
    }
}
