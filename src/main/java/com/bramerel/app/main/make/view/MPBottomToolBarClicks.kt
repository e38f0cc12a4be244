package com.bramerel.app.main.make.view

import android.view.View
import app.base.adapter.OnItemClickListener
import app.edit.menu.item.ToolItemBase
import app.ui.transform.ItemData

/** A tool of the bottom bar was tapped. */
class MPBottomToolBarIconItemClick(private val bar: MPBottomToolBar, private val item: ToolItemBase) :
    View.OnClickListener {
    override fun onClick(v: View) = bar.onTransformClicked(item)
}

/** A tool was tapped, handed to the adapter's own listener. */
class MPBottomToolBarIconClickListener(
    private val listener: OnItemClickListener<ToolItemBase>,
    private val position: Int,
    private val adapter: MPBottomToolBarIconAdapter
) : View.OnClickListener {
    override fun onClick(view: View) = listener.onItemClick(position, view, adapter.items[position])
}

/** An entry of the add menu was tapped. */
class MPBottomToolBarImageItemClick(private val bar: MPBottomToolBar, private val item: ItemData) :
    View.OnClickListener {
    override fun onClick(v: View) = bar.onExtendClicked(item)
}

/** A layer tab was tapped. */
class MPBottomToolBarTextItemClick(
    private val adapter: MPBottomToolBarTextAdapter,
    private val position: Int,
    private val bar: MPBottomToolBar
) : View.OnClickListener {
    override fun onClick(v: View) = bar.onObjClicked(adapter.items[position])
}
