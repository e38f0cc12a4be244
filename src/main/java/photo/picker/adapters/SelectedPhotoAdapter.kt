/*
 * Shows up to ten picked photos in ItemAddPicBinding cells, followed by an add cell while fewer
 * than ten are held. Photo cells load the image and show a delete button that removes the photo
 * and notifies deleteListener. The add cell shows an icon that calls blockSelectPic. Because
 * getItemCount appends the add slot, any position at or past items.size binds as the add cell.
 */
package photo.picker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.base.adapter.BaseListAdapter
import app.common2.ImageLoader2
import app.common2.ItemViewHolder
import app.common2.setVisible
import app.databinding.ItemAddPicBinding
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.R

class SelectedPhotoAdapter(val blockSelectPic: () -> Unit) :
    BaseListAdapter<SelectedPhotoAdapter.PhotoHolder, Photo>() {
    var deleteListener: ((position: Int, photo: Photo) -> Unit)? = null

    /**
     * The limit that decides whether the add slot is shown.
     */
    private val maxCount = 10

    class PhotoHolder(val binding: ItemAddPicBinding) : ItemViewHolder(binding.root)

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        if (position < items.size) {
            val imageView = holder.binding.imageView
            // A recycled cell may have been the add cell, so its background, scale type and click
            // handler are reset before the photo loads.
            imageView.background = null
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setOnClickListener(null)
            ImageLoader2.loadUri(holder.binding.imageView, items[position].uri)
            holder.binding.btnDelete.setVisible(true)
            holder.binding.btnDelete.setOnClickListener {
                // The photo is removed by the position captured when the cell was bound, then
                // removal is notified so that later cells move up.
                val photo = items.removeAt(position)
                notifyItemRemoved(position)
                // A full list gets its add slot back as the new last row.
                if (items.size == maxCount - 1) notifyItemInserted(items.size)
                // Rebinding from the removed position to the end refreshes the positions captured
                // by each later delete handler.
                notifyItemRangeChanged(position, itemCount)
                deleteListener?.invoke(position, photo)
            }
        } else {
            val imageView = holder.binding.imageView
            imageView.setImageResource(R.drawable.icon_upload_add)
            imageView.setBackgroundResource(R.drawable.bg_round_dark)
            // CENTER keeps the add icon at its own size instead of cropping it like a photo.
            imageView.scaleType = ImageView.ScaleType.CENTER
            imageView.setOnClickListener {
                blockSelectPic()
            }

            holder.binding.btnDelete.setVisible(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        return PhotoHolder(
            ItemAddPicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // One extra slot for the add button until the limit is reached
    override fun getItemCount(): Int {
        // With 3 photos there are 4 rows, the last being the add cell. With 10 photos there are 10
        // rows and no add cell.
        return if (items.size < maxCount) {
            items.size + 1
        } else {
            items.size
        }
    }
}
