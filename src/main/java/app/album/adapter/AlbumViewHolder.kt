/*
 * Row holder for album folders that finds the cover image, folder name and photo count views once.
 * AlbumAdapter fills them, and any missing id throws at creation.
 */
package app.album.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common2.ItemViewHolder
import com.bramerel.app.R

class AlbumViewHolder(itemView: View) : ItemViewHolder(itemView) {
    var imageContent: ImageView = itemView.findViewById<ImageView>(R.id.imageContent)!!
    var folderName: TextView = itemView.findViewById<TextView>(R.id.textFolderName)!!
    val countView: TextView = itemView.findViewById<TextView>(R.id.textCount)!!
}
