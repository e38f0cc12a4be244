/*
 * Row holder for a selectable image that finds the content image and the selection marker once.
 * Missing ids throw.
 */
package app.album.adapter

import android.view.View
import android.widget.ImageView
import app.common2.ItemViewHolder
import com.bramerel.app.R

class ImageSelectHolder(itemView: View) : ItemViewHolder(itemView) {
    val imageSelected: ImageView = itemView.findViewById<ImageView>(R.id.image_selected)!!
    val imageContent: ImageView = itemView.findViewById<ImageView>(R.id.imageContent)!!
}
