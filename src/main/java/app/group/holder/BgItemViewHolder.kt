/*
 * Caches the three views of one background list item, looked up once when the holder is built.
 */
package app.group.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.common2.ItemViewHolder
import com.bramerel.app.R
import com.bramerel.app.view.BgItemView

class BgItemViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val bgItemView: BgItemView
    val vipImage: ImageView
    val rootLayout: FrameLayout

    init {
        // A layout missing this id throws here, at holder creation.
        bgItemView = itemView.findViewById<BgItemView>(R.id.bg_item_view)!!
        vipImage = itemView.findViewById<ImageView>(R.id.iv_vip)!!
        rootLayout = itemView.findViewById<FrameLayout>(R.id.fl_root)!!
    }
}
