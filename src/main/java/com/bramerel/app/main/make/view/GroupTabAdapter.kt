/*
 * Shows a list of group titles as a row of text tabs. The tab at the selector's
 * positionGroupSelect gets its selected title colour and every other tab the unselected colour.
 * Tapping a tab marks it selected on the selector and asks the selector's coordinator, if any, to
 * scroll to that index, unless an item listener was passed in.
 */
package com.bramerel.app.main.make.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.adapter.BaseListAdapter
import app.base.adapter.OnItemClickListener
import app.common2.ItemViewHolder

internal class GroupTabAdapter(
    private val layoutRes: Int,
    private val listener: OnItemClickListener<String>?,
    private val selector: MPWaterMarkSelector
) : BaseListAdapter<ItemViewHolder, String>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val s = items[position]
        // The inflated layout's root must be a TextView, or this cast throws.
        val textView = holder.itemView as TextView
        textView.text = s
        textView.setTextColor(
            if (position == selector.positionGroupSelect)
                selector.colorTitleSelect
            else
                selector.colorTitleUnSelect
        )
        holder.itemView.setOnClickListener {
            selector.setGroupSelect(position)
            selector.coordinator?.scrollToIndex(position)
        }
        // A given item listener replaces the default tab click handling
        listener?.let { l ->
            holder.itemView.setOnClickListener { v ->
                l.onItemClick(position, v, items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        // The holder is built reflectively through its constructor that takes a single View.
        return ItemViewHolder::class.java.getDeclaredConstructor(View::class.java).newInstance(view)
    }
}
