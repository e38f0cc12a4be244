/*
 * Row holder that finds the adContainer FrameLayout once at creation. A missing view throws
 * immediately.
 */
package app.album.adapter

import android.view.View
import android.widget.FrameLayout
import app.common2.ItemViewHolder
import com.bramerel.app.R

class AdContainerHolder(itemView: View) :ItemViewHolder(itemView) {
    var adContainer: FrameLayout = itemView.findViewById<FrameLayout>(R.id.adContainer)!!
}
