package app.ui.banner

import android.view.View
import android.widget.ImageView
import app.common2.ItemViewHolder
import com.bramerel.app.R

/**
 * Holder for an image slot with content, badge and newest tag images plus left and right side
 * views.
 */
class ImageSlotViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val imageContent: ImageView = itemView.findViewById(R.id.imageContent)
    val imageBadge: ImageView = itemView.findViewById(R.id.imageBadge)
    val imageTagNewest: ImageView = itemView.findViewById(R.id.imageTagNewest)
    val rectLeftView: View = itemView.findViewById(R.id.view_rect_left)
    val rectRightView: View = itemView.findViewById(R.id.view_rect_right)
}
