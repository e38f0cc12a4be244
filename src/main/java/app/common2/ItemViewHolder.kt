/*
 * An open RecyclerView holder that wraps only the item view, for subclasses to extend.
 */
package app.common2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
