/*
 * Shows the device's album photos in a four-column grid of 80dp cropped cells and reports a tapped
 * photo through onImageLoaded with its path and a gif flag. Each time the view is attached to an
 * activity window it registers an AlbumCallback with the album manager and starts a scan. That
 * callback's onCancel replaces the list with the manager's selected photos and redraws the grid.
 */
package com.bramerel.app.main.image.background

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common2.ImageLoader2
import app.common2.ItemViewHolder
import app.common2.dpToPx
import app.core2.AppFactory
import app.photo.album.AlbumCallback
import app.photo.album.AlbumManager2
import com.huantansheng.easyphotos.models.album.entity.Photo

/** The device's photos in a grid (from the album scan); a tapped one is handed on by its path. */
class BottomAlbumFolderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Called with the tapped photo's path, and true only when its type string contains "gif"; a
     * null type counts as not gif.
     */
    var onImageLoaded: ((String?, Boolean) -> Unit)? = null
    private val photos = mutableListOf<Photo>()

    init {
        layoutManager = GridLayoutManager(context, 4)
        adapter = object : Adapter<ItemViewHolder>() {
            override fun getItemCount() = photos.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
                return ItemViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(80))
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setPadding(3, 3, 3, 3)
                })
            }

            override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                val photo = photos[position]
                ImageLoader2.loadUri(holder.itemView as ImageView, photo.uri)
                holder.itemView.setOnClickListener {
                    onImageLoaded?.invoke(photo.path, photo.type?.contains("gif") == true)
                }
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Outside an AppCompatActivity nothing is registered or scanned, so the grid stays empty;
        // the activity is passed along with the callback.
        val activity = context as? AppCompatActivity ?: return
        val mgr = AppFactory.getInstance().createInstance(AlbumManager2::class.java)
        mgr.addLifecycleListener(object : AlbumCallback {
            override fun onCancel() {
                // The list is cleared before refilling, so a repeated callback shows the latest
                // photos once instead of appending them.
                photos.clear()
                photos.addAll(mgr.getSelectedPhotos())
                adapter?.notifyDataSetChanged()
            }
        }, activity)
        mgr.startScanAlbum(false)
    }
}
