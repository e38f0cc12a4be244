/*
 * Row holder for an image with a cancel icon that finds both ImageViews once at creation. A
 * missing id throws.
 */
package app.album.adapter

import android.view.View
import android.widget.ImageView
import app.common2.ItemViewHolder
import com.bramerel.app.R

class CancelableImageHolder(itemView: View) :ItemViewHolder(itemView) {
    val imageCancel: ImageView = itemView.findViewById<ImageView>(R.id.imageCancel)!!
    val imageContent: ImageView = itemView.findViewById<ImageView>(R.id.imageContent)!!
}
