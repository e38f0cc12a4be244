/*
 * Looks up an image slot's content image, badge, newest tag and left and right rect views once at
 * creation; the !! makes construction fail if any id is missing from the layout.
 */
package app.ui.banner

import android.view.View
import android.widget.ImageView
import app.common2.ItemViewHolder
import com.bramerel.app.R

class ImageSlotViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val imageContent: ImageView = itemView.findViewById<ImageView>(R.id.imageContent)!!
    val imageBadge: ImageView = itemView.findViewById<ImageView>(R.id.imageBadge)!!
    val imageTagNewest: ImageView = itemView.findViewById<ImageView>(R.id.imageTagNewest)!!
    val rectLeftView: View = itemView.findViewById<View>(R.id.view_rect_left)!!
    val rectRightView: View = itemView.findViewById<View>(R.id.view_rect_right)!!
}
