/*
 * Lets the caller pick a layout per item: getItemViewType asks itemTypeProvider, RecyclerView
 * passes that type to onCreateViewHolder, viewHolderCreator builds the holder, and binder fills
 * it.
 */
package app.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

class MultiTypeAdapter<T : SimpleViewHolder, K>(
    private val viewHolderCreator: LayoutInflater.(parent: ViewGroup, viewType: Int) -> T,
    private val binder: (adapter: DataListAdapter<T, K>, holder: T, data: K, position: Int) -> Unit,
    private val itemTypeProvider: (position: Int, data: K) -> Int
) : DataListAdapter<T, K>() {
    override fun onBindViewHolder(holder: T, position: Int) {
        binder(this, holder, items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // viewHolderCreator is an extension on LayoutInflater, so the inflater becomes its
        // receiver.
        return viewHolderCreator(inflater, parent, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        return itemTypeProvider(position, items[position])
    }
}
