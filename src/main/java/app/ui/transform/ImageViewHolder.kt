/*
 * Caches an image item's content, badge and container views when the holder is built, so binding
 * repeats no lookups; a missing id throws immediately.
 */
package app.ui.transform

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.common2.ItemViewHolder
import com.bramerel.app.R

class ImageViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val contentView: ImageView = itemView.findViewById<ImageView>(R.id.imageContent)!!
    val badgeView: ImageView = itemView.findViewById<ImageView>(R.id.imageBadge)!!
    val containerView: FrameLayout = itemView.findViewById<FrameLayout>(R.id.flImageContainer)!!
}
