/*
 * Callback that receives the position, the clicked view and the item there.
 */
package app.base.adapter

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(position: Int, view: View, item: T)
}
