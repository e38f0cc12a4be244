package app.recycler.adapter

import androidx.recyclerview.widget.RecyclerView
import f.f0.b

/**
 * The binding's root view becomes the holder's itemView.
 */
open class BindingViewHolder<T : b> constructor(
    val viewBinding: T
) : RecyclerView.ViewHolder(viewBinding.root)
