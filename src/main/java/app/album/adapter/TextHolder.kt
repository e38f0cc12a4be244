package app.album.adapter

import android.view.View
import android.widget.TextView
import app.common2.ItemViewHolder

/**
 * The item view must itself be a TextView, or the cast throws.
 */
class TextHolder(itemView: View) : ItemViewHolder(itemView) {
    var textView: TextView =itemView as TextView
}
