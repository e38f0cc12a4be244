/*
 * Inflates one layout for every row, builds the holder class by reflection from the inflated view,
 * passes each item to binder, and attaches a new ItemClickListener on each bind when a callback is
 * given.
 */
package app.recycler.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class SingleTypeAdapter<T : SimpleViewHolder, K>(
    private val layoutId: Int,
    private val holderClass: Class<T>,
    private val binder: (adapter: DataListAdapter<T, K>, holder: T, data: K, position: Int) -> Unit,
    private val itemClickCallback: ItemClickCallback<K>? = null
) : DataListAdapter<T, K>() {
    override fun onBindViewHolder(holder: T, position: Int) {
        binder(this, holder, items[position], position)
        // The listener is replaced at every bind, so a recycled view reports the position it was
        // last bound to; without a callback, any earlier listener stays.
        if (itemClickCallback != null) {
            holder.itemView.setOnClickListener(
                ItemClickListener(
                    itemClickCallback,
                    position,
                    this
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        val context = parent.context
        val view: View = LayoutInflater.from(context).inflate(layoutId, parent, false)
        // Builds the holder class the adapter was made for, through its single View constructor.
        return holderClass.getDeclaredConstructor(View::class.java)
            .newInstance(view)
    }
}
