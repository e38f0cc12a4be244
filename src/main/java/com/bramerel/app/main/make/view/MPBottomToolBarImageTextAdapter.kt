/*
 * Binds ItemData entries to ExtendViewHolder rows, using the item's index as a drawable resource
 * id and its text as the label.
 */
package com.bramerel.app.main.make.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common2.ItemViewHolder
import app.base.adapter.BaseListAdapter
import app.base.adapter.OnItemClickListener
import app.ui.transform.ExtendViewHolder
import app.ui.transform.ItemData

class MPBottomToolBarImageTextAdapter(
    private val layoutId: Int,
    private val listener: OnItemClickListener<ItemData>?,
    private val bar: MPBottomToolBar
) : BaseListAdapter<ItemViewHolder, ItemData>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        val extend = (holder as ExtendViewHolder)
        extend.iconView.apply {
            setImageResource(item.index)
        }
        extend.textName.setText(item.text)
        extend.itemView.setOnClickListener(MPBottomToolBarImageItemClick(bar, item))
        // A View keeps only one click listener, so when an outer listener exists it replaces the
        // MPBottomToolBarImageItemClick set above and receives the bound position.
        listener?.let { holder.itemView.setOnClickListener(MPBottomToolBarTabClickListener(it, position, this)) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        // The holder class needs a constructor that takes a single View, or this reflective lookup
        // throws.
        return ExtendViewHolder::class.java.getDeclaredConstructor(View::class.java)
            .newInstance(itemView)
    }
}
