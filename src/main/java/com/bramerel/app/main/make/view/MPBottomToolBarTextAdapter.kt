/*
 * Binds MPLayerItem entries to plain ItemViewHolder rows whose root view must be a TextView. Each
 * row shows the object name and is marked selected when the item is locked. Each bind wires a
 * toolbar click handler, and an outer listener replaces that handler when one was supplied.
 */
package com.bramerel.app.main.make.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common2.ItemViewHolder
import app.base.adapter.BaseListAdapter
import app.base.adapter.OnItemClickListener
import app.layer.history.MPLayerItem

class MPBottomToolBarTextAdapter(
    private val layoutId: Int,
    private val listener: OnItemClickListener<MPLayerItem>?,
    private val bar: MPBottomToolBar
) : BaseListAdapter<ItemViewHolder, MPLayerItem>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).apply {
            text = item.objName
        }
        holder.itemView.apply {
            isSelected = item.isLocked
        }
        holder.itemView.setOnClickListener(MPBottomToolBarTextItemClick(this, position, bar))
        // Setting a second click listener overwrites the first, so MPBottomToolBarTextItemClick
        // stays active only while listener is null.
        listener?.let { holder.itemView.setOnClickListener(MPBottomToolBarTextClickListener(it, position, this)) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ItemViewHolder::class.java.getDeclaredConstructor(View::class.java)
            .newInstance(itemView)
    }
}
