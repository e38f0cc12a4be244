/*
 * Holds a ViewBinding and gives its root view to RecyclerView as the item view.
 */
package app.recycler.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingViewHolder<T : ViewBinding> constructor(
    val viewBinding: T
) : RecyclerView.ViewHolder(viewBinding.root)
