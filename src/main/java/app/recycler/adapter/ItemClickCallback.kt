/*
 * Receives the clicked position, the clicked view and the item at that position.
 */
package app.recycler.adapter

import android.view.View

interface ItemClickCallback<T> {
    fun onItemClick(position: Int, view: View, data: T)
}
