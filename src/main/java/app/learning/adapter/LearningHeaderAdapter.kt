/*
 * Shows a learning list with one fixed header row at position 0, followed by one row per item. The
 * view type is decided by position alone. Because of that, every item index is the adapter
 * position minus one, and the count is always one more than the items.
 */
package app.learning.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.learning.databinding.ItemLearningFindBinding
import app.learning.databinding.ItemLearningFindHeadBinding
import app.recycler.adapter.DataListAdapter
import app.ui.recycler.BaseViewHolder as DataViewHolder
import com.alvaza.learning.bean.LearningBean

class LearningHeaderAdapter : DataListAdapter<DataViewHolder, LearningBean>() {
    private val viewTypeHeader = 1
    private val viewTypeItem = 2

    override fun addItems(list: List<LearningBean>?) {
        // Row 0 is the header, so the rows shift by one: all are redrawn.
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        if (getItemViewType(position) == viewTypeHeader) {
            val menuHolder = holder as LearningMenuHolder
            menuHolder.bindClicks()
            menuHolder.setTextSizes()
        } else {
            val itemHolder = holder as LearningItemHolder
            // Header takes position 0. For example, adapter position 3 shows items[2].
            itemHolder.bind(items[position - 1])
            itemHolder.setTextSizes()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        if (viewType == viewTypeHeader) {
            // A header holder is built only for view type 1. Every other type gets an item holder,
            // which matches the casts in onBindViewHolder.
            val headBinding = ItemLearningFindHeadBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return LearningMenuHolder(headBinding)
        } else {
            val itemBinding = ItemLearningFindBinding.inflate(LayoutInflater.from(parent.context),parent,false)

            return LearningItemHolder(itemBinding)
        }
    }

    override fun getItemCount(): Int {
        // The header row still exists when there are no items, so the count is never below 1.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) viewTypeHeader else viewTypeItem
    }
}
