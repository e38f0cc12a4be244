/*
 * Caches an extend item's name and icon views at creation; !! throws at once if the layout lacks
 * either id.
 */
package app.ui.transform

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common2.ItemViewHolder
import com.bramerel.app.R

class ExtendViewHolder(itemView: View): ItemViewHolder(itemView) {
    val textName: TextView = itemView.findViewById<TextView>(R.id.textExtendName)!!
    val iconView = itemView.findViewById<ImageView>(R.id.imageExtendIcon)!!
}
