/*
 * Forwards a layer-name click to the outer listener with the position fixed at bind time and the
 * item read from the adapter's list at click time.
 */
package com.bramerel.app.main.make.view

import android.view.View
import app.base.adapter.OnItemClickListener
import app.layer.history.MPLayerItem

class MPBottomToolBarTextClickListener(
    private val listener: OnItemClickListener<MPLayerItem>,
    private val position: Int,
    private val adapter: MPBottomToolBarTextAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
        listener.onItemClick(position, view, adapter.items[position])
    }
}
