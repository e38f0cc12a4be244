/*
 * Caches a color swatch image and its selection mark for one list item; either id missing throws
 * at construction.
 */
package app.make.intent

import android.view.View
import android.widget.ImageView
import app.common2.ItemViewHolder
import com.bramerel.app.R

class ColorViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val colorImage: ImageView = itemView.findViewById<ImageView>(R.id.imageColor)!!
    val selectImage: ImageView = itemView.findViewById<ImageView>(R.id.imageSelect)!!
}
