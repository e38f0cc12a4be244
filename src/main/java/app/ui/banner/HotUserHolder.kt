/*
 * Holder for a user-style hot item. HotListAdapter fills the ratio image, shows the first tag if
 * there is one, and sets the like count.
 */
package app.ui.banner

import android.view.View
import android.widget.TextView
import app.common2.ItemViewHolder
import com.bramerel.app.R
import com.bramerel.app.view.CustomRatioImageView

class HotUserHolder(itemView: View) : ItemViewHolder(itemView) {
    val imageContent: CustomRatioImageView = itemView.findViewById<CustomRatioImageView>(R.id.imageContent)!!
    val tvTag: TextView = itemView.findViewById<TextView>(R.id.tv_tag)!!
    val likeCountText: TextView = itemView.findViewById<TextView>(R.id.tv_like_count)!!
}
