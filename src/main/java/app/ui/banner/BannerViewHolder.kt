/*
 * Holder for a banner item; construction fails if the layout has no banner_container frame.
 */
package app.ui.banner

import android.view.View
import android.widget.FrameLayout
import app.common2.ItemViewHolder
import com.bramerel.app.R

class BannerViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val bannerContainer: FrameLayout = itemView.findViewById<FrameLayout>(R.id.banner_container)!!
}
