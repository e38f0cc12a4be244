/*
 * Fixed-count RecyclerView adapter whose subclasses supply each item view through createItemView
 * and do their own binding.
 */
package app.base.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.RecyclerView
import app.common2.ItemViewHolder

abstract class SingleViewAdapter(private val itemCount: Int) : RecyclerView.Adapter<ItemViewHolder>() {
    override fun getItemCount() = itemCount

    /**
     * Any layout params set by createItemView are replaced, so every item fills its parent in both
     * directions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val context = parent.context
        val itemView = createItemView(context, viewType)
        itemView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        return ItemViewHolder(itemView)
    }

    abstract fun createItemView(context: Context, viewType: Int): View
}
