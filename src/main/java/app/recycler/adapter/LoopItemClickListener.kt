/*
 * Unlike ItemClickListener, reports the cycle position but reads the item at the separate
 * dataPosition captured when the row was bound.
 */
package app.recycler.adapter

import android.view.View

class LoopItemClickListener<T : SimpleViewHolder, K>(
    private val listener: ItemClickCallback<K>,
    private val position: Int,
    private val mAdapter: LoopAdapter<T, K>,
    private val dataPosition: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onItemClick(position, view, mAdapter.items[dataPosition])
    }

}
