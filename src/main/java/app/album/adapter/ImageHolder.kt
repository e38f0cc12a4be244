/*
 * Row holder exposing the row's imageContent ImageView, found once when the holder is created.
 */
package app.album.adapter

import android.view.View
import android.widget.ImageView
import app.common2.ItemViewHolder
import com.bramerel.app.R

class ImageHolder(itemView: View) : ItemViewHolder(itemView) {
    var imageContent: ImageView = itemView.findViewById<ImageView>(R.id.imageContent)!!
}
