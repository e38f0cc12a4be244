/*
 * Shows puzzle layout previews after a leading random-pick button and reports each newly chosen
 * layout to layoutSelectedListener. Position 0 holds a null placeholder and uses view type 1,
 * while layouts appended by addLayouts start at position 1 and use view type 0. selectedIndex
 * tracks the highlighted position and starts at 1. Both taps and the random button go through
 * applySelection, which refreshes the old and new rows and derives a type and theme from the
 * chosen layout.
 */
package k.q.a.m.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.huantansheng.easyphotos.models.puzzle.PuzzleLayout
import com.huantansheng.easyphotos.models.puzzle.template.slant.NumberSlantLayout
import com.huantansheng.easyphotos.models.puzzle.template.straight.NumberStraightLayout
import com.bramerel.app.R
import app.databinding.ItemPuzzleRandomBinding
import app.databinding.PuzzleItemBinding
import app.base.adapter.BaseListAdapter
import app.common2.ItemViewHolder
import app.common2.ThemeResources
import kotlin.random.Random

class PuzzleLayoutAdapter(
    private val drawables: List<Drawable>,
    val layoutSelectedListener: (Int, Int) -> Unit,
) :
    BaseListAdapter<ItemViewHolder, PuzzleLayout?>() {
    private val tag = "PuzzleLayoutAdapter"

    /**
     * Setting this refreshes both the old and the new position, so assigning it alone is enough to
     * move the highlight.
     */
    var selectedIndex = 1
        set(value) {
            //  先更新之前选中的布局
            notifyItemChanged(field)
            field = value
            // 更新当前选中的布局
            notifyItemChanged(field)
        }

    init {
        // 第 0 项是随机按钮的占位
        items.add(null)
    }


    /**
     * The insert is reported as starting at position 1, the first slot after the placeholder; a
     * first call with 3 layouts covers positions 1 to 3.
     */
    fun addLayouts(list: List<PuzzleLayout>) {
        items.addAll(list)
        notifyItemRangeInserted(1, list.size)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if ((getItemViewType(position) == 1)) {
            holder as AddHolder
            holder.itemView.findViewById<ImageView>(R.id.puzzle)!!
                .setImageResource(ThemeResources.getRandomIcon())
            holder.itemView.setOnClickListener {
                // A roll of 0 moves one step forward, and a result equal to the current selection
                // moves one more step, wrapping to 1 past the end. With itemCount 4 and selection
                // 3, a roll of 3 gives 4, which wraps
                // to 1. With only the random item present, the roll gives 1, which wraps back to 1
                // and still fails.
                var index = Random.nextInt(itemCount)
                if (index == 0) {
                    index++
                }
                if (index == selectedIndex) {
                    index++
                }
                if (index >= itemCount) {
                    index = 1
                }
                applySelection(index)
            }
        } else {
            val binding = (holder as LayoutHolder).binding
            holder.itemView.isSelected = position == selectedIndex
            val layout = items[position]
            val puzzleView = binding.puzzleView
            // Views are recycled, so the preview is reset first. It is then set up as a static
            // thumbnail that ignores touch and draws inner lines but no outer border, and only
            // after that is the new layout assigned.
            puzzleView.reset()

            puzzleView.isTouchEnable = false
            puzzleView.isNeedDrawLine = true
            puzzleView.setNeedDrawOuterLine(false)
            puzzleView.puzzleLayout = layout
            holder.itemView.setOnClickListener {
                applySelection(position)
            }
        }
    }

    private fun applySelection(position: Int) {
        val previous = selectedIndex
        // Choosing the already selected position does nothing, so no refresh or listener call
        // happens.
        if (previous == position) {
            return
        }
        selectedIndex = position
        // 更新当前选中的布局
        notifyItemChanged(selectedIndex)
        // 更新之前选中的布局
        notifyItemChanged(previous)
        // The !! relies on the position never being the placeholder at 0; layout taps and the
        // random roll only pass positions from 1 upward.
        val selectItem = items[selectedIndex]!!
        val type: Int
        val theme: Int
        // Slant layouts report type 0 and straight layouts report type 1, each with its own theme;
        // any other layout reports type 0 with theme 0.
        if (selectItem is NumberSlantLayout) {
            type = 0
            theme = selectItem.theme
        } else if (selectItem is NumberStraightLayout) {
            type = 1
            theme = selectItem.theme
        } else {
            type = 0
            theme = 0
        }

        layoutSelectedListener(type, theme)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return if (viewType == 1) {
            val binding =
                ItemPuzzleRandomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AddHolder(binding)
        } else {
            val binding =
                PuzzleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LayoutHolder(binding)
        }
    }

    private class LayoutHolder(val binding: PuzzleItemBinding) :
        ItemViewHolder(binding.root)

    private class AddHolder(val binding: ItemPuzzleRandomBinding) :
        ItemViewHolder(binding.root) {
        init {
            // The random button's root is always marked selected, whatever selectedIndex is.
            binding.root.isSelected = true
        }

    }
}
