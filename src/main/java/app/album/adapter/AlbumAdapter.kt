/*
 * Binds AlbumItem folders to rows inflated from item_list_album, showing the cover loaded from its
 * URI, the photo count and the folder name. A click passes the position, the clicked view and the
 * item to the inherited itemClickListener, if one is set.
 */
package app.album.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.adapter.BaseListAdapter
import app.common2.ImageLoader2
import com.huantansheng.easyphotos.models.album.entity.AlbumItem
import com.bramerel.app.R

class AlbumAdapter(datas: MutableList<AlbumItem>) : BaseListAdapter<AlbumViewHolder,AlbumItem>(datas) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        return AlbumViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_album, parent, false))
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val item = items[position]
        ImageLoader2.loadUri(holder.imageContent, item.coverImageUri)
        // The count is the size of the folder's photo list, so a folder with 12 photos shows "12".
        holder.countView.text = item.photos.size.toString()
        holder.folderName.text = item.name
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(position,it,item)
        }
    }
}
