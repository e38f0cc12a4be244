/*
 * Row holder that finds the fl_ad FrameLayout once at creation, and throws if it is absent.
 */
package app.album.adapter

import android.view.View
import android.widget.FrameLayout
import app.common2.ItemViewHolder
import com.bramerel.app.R

class AdFrameHolder(itemView: View) :ItemViewHolder(itemView) {
    var adFrame: FrameLayout = itemView.findViewById<FrameLayout>(R.id.fl_ad)!!
}
