/*
 * A RecyclerView list adapter base that keeps its own mutable item list and reports each change
 * with a targeted notify call. The item count comes from that list, not from ListAdapter's
 * submitted list, so data changes go through addItem, addItems, removeItem and replaceItems. The
 * secondary constructors choose how DiffUtil compares items.
 */
package app.base.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.huantansheng.easyphotos.models.album.entity.Photo

abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T>(
    var items: MutableList<T>,
    diffCallback: DiffUtil.ItemCallback<T>
) :
    ListAdapter<T, VH>(diffCallback) {
    var itemClickListener: OnItemClickListener<T>? = null

    /**
     * Treats two items as the same, and as unchanged, only when they are equal by equals.
     */
    constructor() : this(
        ArrayList(),
        object : DiffUtil.ItemCallback<T>() {
            @SuppressLint("DiffUtilEquals")
            override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
                return newItem == oldItem
            }

            override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
                return newItem == oldItem
            }
        })

    /**
     * Wraps the given list, matching items by identity and comparing their contents with equals.
     */
    constructor(datas: MutableList<T>) : this(datas, object : DiffUtil.ItemCallback<T>() {
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return oldItem === newItem
        }
    })

    // The given callback is not used; the default item callback applies.
    constructor(diffCallback: DiffUtil.ItemCallback<Photo>) : this()

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItem(item: T) {
        items.add(item)
        val pos = items.size - 1
        notifyItemInserted(pos)
    }

    /**
     * A null list is ignored; new items go after the old ones, so 3 items plus 2 notify an insert
     * at positions 3 and 4.
     */
    fun addItems(list: List<T>?) {
        if (list == null) return
        val pos = items.size
        items.addAll(list)
        notifyItemRangeInserted(pos, list.size)
    }

    /**
     * Removes only the first equal item and returns false when none is found.
     */
    fun removeItem(item: T): Boolean {
        val pos = items.indexOf(item)
        if (pos < 0 || pos >= itemCount) return false
        items.removeAt(pos)
        notifyItemRemoved(pos)
        return true
    }

    /**
     * Clears before copying, so passing this adapter's own items list leaves it empty.
     */
    fun replaceItems(newDatas: List<T>) {
        items.clear()
        items.addAll(newDatas)
        notifyDataSetChanged()
    }
}
