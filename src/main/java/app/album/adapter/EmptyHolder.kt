/*
 * Open row holder with no view lookups of its own.
 */
package app.album.adapter

import android.view.View
import app.common2.ItemViewHolder

open class EmptyHolder(itemView: View) : ItemViewHolder(itemView) {
}
