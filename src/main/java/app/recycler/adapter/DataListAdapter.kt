/*
 * Keeps its own items list beside ListAdapter's, reports the count from it, and announces each
 * edit through the matching notify call rather than submitList.
 */
package app.recycler.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class DataListAdapter<T : RecyclerView.ViewHolder, K> : ListAdapter<K, T> {
    /**
     * This is the list passed to the constructor itself, not a copy; subclasses bind from it by
     * position.
     */
    var items: MutableList<K>
    var itemClickListener: ItemClickCallback<K>? = null

    constructor(datas: MutableList<K>, diffCallback: DiffUtil.ItemCallback<K>) : super(diffCallback) {
        this.items = datas
    }

    constructor() : this(
        ArrayList<K>(),
        object : DiffUtil.ItemCallback<K>() {
            override fun areItemsTheSame(oldItem: K & Any, newItem: K & Any): Boolean = newItem == oldItem


            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: K & Any, newItem: K & Any): Boolean = newItem == oldItem
        }
    )

    /**
     * Items match when equal but their contents only when they are the same object, so an equal
     * new instance counts as changed.
     */
    constructor(datas: MutableList<K>) : this(
        datas,
        object : DiffUtil.ItemCallback<K>() {
            override fun areItemsTheSame(oldItem: K & Any, newItem: K & Any): Boolean = oldItem == newItem


            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: K & Any, newItem: K & Any): Boolean = oldItem === newItem
        }
    )

    override fun getItemCount(): Int = items.size

    fun addItem(item: K) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    /**
     * Null is ignored; with 3 items, adding 2 notifies a range that starts at 3 and has size 2.
     */
    open fun addItems(list: List<K>?) {
        list?.apply {
            val start = items.size
            items.addAll(this)
            notifyItemRangeInserted(start, size)
        }
    }

    /**
     * Removes only the first equal item and returns false when none exists.
     */
    fun removeItem(item: K): Boolean {
        items.indexOf(item).let {
            return if (it >= 0 && it < getItemCount()) {
                items.removeAt(it)
                notifyItemRemoved(it)
                true
            } else {
                false
            }
        }
    }

    /**
     * Refills the same list object and redraws every row.
     */
    fun replaceItems(newDatas: List<K>) {
        items.clear()
        items.addAll(newDatas)
        notifyDataSetChanged()
    }
}
