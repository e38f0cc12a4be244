/*
 * Reads the item only when clicked, from the adapter's items at the position captured when the row
 * was bound.
 */
package app.recycler.adapter

import android.view.View

class ItemClickListener<T : SimpleViewHolder, K>(
    private val listener: ItemClickCallback<K>,
    private val position: Int,
    private val mAdapter: SingleTypeAdapter<T, K>
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onItemClick(position, view, mAdapter.items[position])
    }

}
