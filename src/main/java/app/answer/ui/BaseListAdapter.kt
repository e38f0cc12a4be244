/*
 * Base RecyclerView adapter that keeps its own mutable items list and follows each of its add,
 * remove and replace methods with the matching notify call; it never calls submitList.
 * getItemCount reads items, so any change made to items outside these methods must also notify the
 * adapter.
 */
package app.answer.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T : Any>(
        datas: MutableList<T>,
        diffCallback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, VH>(diffCallback) {
    /**
     * Compares items by equality and contents by reference identity; these callbacks matter only
     * if submitList is used.
     */
    constructor(datas: MutableList<T>) : this(datas, object : DiffUtil.ItemCallback<T>() {

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem === newItem
        }
    })

    /**
     * Uses equality for both the item and content checks, starting from an empty list.
     */
    constructor() : this(mutableListOf(), object : DiffUtil.ItemCallback<T>() {

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return newItem == oldItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return newItem == oldItem
        }
    })

    /**
     * The passed list is used directly, not copied, so the caller and the adapter share it.
     */
    var items = datas
    var itemClickListener: ItemClickListener<T>? = null

    /**
     * A negative position appends: with 3 items, the new one lands at index 3 and that index is
     * notified.
     */
    fun add(item: T, position: Int = -1): Unit =
            if (position < 0) {
                items.add(item)
                notifyItemInserted(items.size - 1)
            } else {
                items.add(position, item)
                notifyItemInserted(position)
            }

    /**
     * Null is ignored; appending 2 items to 4 notifies a range starting at 4 with a count of 2.
     */
    fun addAll(list: List<T>?, atFront: Boolean = false) {
        if (list == null) {
            return
        }
        val position = when {
            atFront -> {
                items.addAll(0, list)
                0
            }

            else -> {
                val start = items.size
                items.addAll(list)
                start
            }
        }
        notifyItemRangeInserted(position, list.size)
    }

    fun removeItem(item: T): Boolean {
        // Removes only the first equal entry; an absent item gives -1, so the method returns
        // false.
        return items.indexOf(item).let {
            if (it in 0 until itemCount) {
                items.removeAt(it)
                notifyItemRemoved(it)
                true
            } else {
                false
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 替换数据
     */
    fun replaceItems(newDatas: List<T>) {
        items.clear()
        items.addAll(newDatas)
        notifyDataSetChanged()
    }
}
