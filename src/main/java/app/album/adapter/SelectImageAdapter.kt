/*
 * Shows selectable photos. Each row loads the photo's uri and shows a themed selection flag only
 * while the photo's selected field is true. The diff callback treats a change of that field as
 * changed content, so updating the list rebinds rows whose selection toggled.
 */
package app.album.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.adapter.BaseListAdapter
import app.common2.ImageLoader2
import app.common2.ThemeResources
import app.common2.setVisible
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.R
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class SelectImageAdapter(datas: List<Photo>) : BaseListAdapter<ImageSelectHolder,
        Photo>(datas.toMutableList(), object : DiffUtil.ItemCallback<Photo>() {
    override fun areContentsTheSame(
        oldItem: Photo,
        newItem: Photo
    ): Boolean {
        // When two entries are equal but their selected values differ, this returns false, so the
        // row is rebound and its flag redrawn.
        return oldItem == newItem && oldItem.selected == newItem.selected
    }

    override fun areItemsTheSame(
        oldItem: Photo,
        newItem: Photo
    ): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onBindViewHolder(holder: ImageSelectHolder, position: Int) {
        val item = items[position]
        ImageLoader2.loadUri(holder.imageContent, item.uri)
        holder.imageSelected.setVisible(item.selected)
        holder.imageSelected.setImageResource(ThemeResources.getSelectFlagIcon())
        holder.itemView.setOnClickListener {
            // The position is read at click time, so a row that has moved since binding still
            // reports the item now at its place. NO_POSITION means the holder is not tied to any
            // position, and the click is ignored.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            itemClickListener?.onItemClick(pos, it, items[pos])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageSelectHolder {
        return ImageSelectHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_list_select_image,
                parent, false
            )
        )
    }
}
