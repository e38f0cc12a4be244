/*
 * Caches a transform item's icon, badge and name views once per holder; each lookup uses !!, so a
 * layout without these ids throws.
 */
package app.ui.transform

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common2.ItemViewHolder
import com.bramerel.app.R

class TransformViewHolder(itemView: View): ItemViewHolder(itemView) {
    val iconView = itemView.findViewById<ImageView>(R.id.imageTransformIcon)!!
    val badgeView = itemView.findViewById<ImageView>(R.id.imageBadge)!!
    val nameView = itemView.findViewById<TextView>(R.id.textTransformName)!!
}
