package com.bramerel.app.main.make.view

import android.view.View
import app.base.adapter.OnItemClickListener

class MPBottomToolBarTextClickListener(
    private val listener: OnItemClickListener,
    private val position: Int,
    private val adapter: MPBottomToolBarTextAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
        listener.onItemClick(position, view, adapter.items[position])
    }
}
