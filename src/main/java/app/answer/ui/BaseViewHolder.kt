/*
 * Generic RecyclerView holder that keeps a view binding and uses its root as the item view.
 */
package app.answer.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<VB : ViewBinding>(val viewBinding: VB) : RecyclerView.ViewHolder(viewBinding.root)
