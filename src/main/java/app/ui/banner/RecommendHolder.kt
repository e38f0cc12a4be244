/*
 * Holder for a picture row in the hot list. HotListAdapter sets its ratio image, hides the badge
 * and toggles the newest tag when binding.
 */
package app.ui.banner

import android.view.View
import android.widget.ImageView
import app.common2.ItemViewHolder
import com.bramerel.app.R
import com.bramerel.app.view.CustomRatioImageView

class RecommendHolder(itemView: View) : ItemViewHolder(itemView) {
    val imageContent: CustomRatioImageView = itemView.findViewById<CustomRatioImageView>(R.id.imageContent)!!
    val imageBadge: ImageView = itemView.findViewById<ImageView>(R.id.imageBadge)!!
    val imageTagNewest: ImageView = itemView.findViewById<ImageView>(R.id.imageTagNewest)!!
}
