/*
 * Binds each ToolItemBase to a TransformViewHolder, showing its icon and title and dimming the
 * icon to half opacity when the item is disabled. Holders are built by reflection from the
 * inflated layout. Each bind wires a click handler that forwards either to the toolbar or to an
 * outer item listener.
 */
package com.bramerel.app.main.make.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common2.ItemViewHolder
import app.edit.menu.item.ToolItemBase
import app.base.adapter.BaseListAdapter
import app.base.adapter.OnItemClickListener
import app.ui.transform.TransformViewHolder

class MPBottomToolBarIconAdapter(
    private val layoutId: Int,
    private val listener: OnItemClickListener<ToolItemBase>?,
    private val bar: MPBottomToolBar
) : BaseListAdapter<ItemViewHolder, ToolItemBase>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        val trans = (holder as TransformViewHolder)
        trans.iconView.apply {
            setImageResource(item.getIconRes())
        }
        trans.nameView.setText(item.getTitle())
        trans.itemView.setOnClickListener(MPBottomToolBarIconItemClick(bar, item))
        trans.iconView.apply {
            isEnabled = item.isEnabled()
            alpha = if (item.isEnabled()) 1f else 0.5f
        }
        // A View keeps only one click listener, so a non-null listener replaces the
        // MPBottomToolBarIconItemClick set above instead of adding to it.
        listener?.let { trans.itemView.setOnClickListener(MPBottomToolBarIconClickListener(it, position, this)) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return TransformViewHolder::class.java.getDeclaredConstructor(View::class.java)
            .newInstance(itemView)
    }
}
