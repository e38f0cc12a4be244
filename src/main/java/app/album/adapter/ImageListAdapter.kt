/*
 * Shows a list of Photo entries. Each row loads the photo's uri into the holder's image view. A
 * row click is first reported under "image" and then forwarded to the shared item listener.
 */
package app.album.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics2.BaseViewHolder
import app.base.adapter.BaseListAdapter
import app.common2.ImageLoader2
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.R

class ImageListAdapter(datas: MutableList<Photo>) : BaseListAdapter<ImageHolder,
        Photo>(datas) {

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val item = items[position]
        ImageLoader2.loadUri(holder.imageContent, item.uri)
        holder.itemView.setOnClickListener {
            BaseViewHolder.reportClick("image")
            // The position and item passed here are the ones captured when this row was bound;
            // they are not looked up again when the click fires.
            itemClickListener?.onItemClick(position, it, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return ImageHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_list_image,
                parent, false
            )
        )
    }
}
