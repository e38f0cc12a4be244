/*
 * Feeds a RecyclerView with a mixed list of Photo items (section titles, photos, a take-picture
 * tile, ad slots and an empty placeholder). getItemViewType picks a row type from each item's
 * runtime subclass, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills
 * it. Updates are diffed by path and name for identity and by equality for content. Ad slots share
 * adCache with refreshAdItem: a successful bind stores the loaded ad view at its position, later
 * binds move that view into whichever container is bound, and refreshAdItem rebinds only positions
 * with no cached view yet.
 */
package com.bramerel.app.main.album

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.R
import app.config5.AdBundles
import app.analytics2.BaseViewHolder
import com.bramerel.app.bean.PhotoAd
import com.bramerel.app.bean.PhotoEmpty
import com.bramerel.app.bean.PhotoSmallAd
import com.bramerel.app.bean.PhotoTakePic
import com.bramerel.app.bean.PhotoTitle
import app.album.adapter.AdContainerHolder
import app.album.adapter.AdFrameHolder
import app.album.adapter.EmptyHolder
import app.album.adapter.ImageContentHolder
import app.album.adapter.ImageHolder
import app.album.adapter.TextHolder
import app.base.adapter.BaseListAdapter
import com.bramerel.app.main.pictake.CameraActivity
import app.common2.ImageLoader2
import app.common2.ItemViewHolder
import app.common2.getMediationMgr
import app.common2.intDpToPx
import app.common2.setVisible
import androidx.recyclerview.widget.DiffUtil

class PhotoAdapter(datas: MutableList<Photo>): BaseListAdapter<ItemViewHolder, Photo>(datas, object : DiffUtil.ItemCallback<Photo>() {
    override fun areContentsTheSame(oldItem: Photo, newItem: Photo): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Photo, newItem: Photo): Boolean {
        // Two photos count as the same item only when both path and name match, so an item whose
        // other fields change is rebound in place rather than removed and reinserted.
        return oldItem.path == newItem.path && oldItem.name == newItem.name
    }
}) {

    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_ITEM = 1
        const val TYPE_AD = 2
        const val TYPE_TAKE_PIC = 3
        const val TYPE_SMALL_AD = 4
        const val TYPE_EMPTY = 5
    }

    private fun <T> List<T?>.getForIndex(index: Int) : T? {
        // Out-of-range lookups return null instead of throwing, for example index 5 on a 3-element
        // list, so callers treat them like an empty cache slot.
        if (index < 0 || index >= size) {
            return null
        }
        return this[index]
    }

    // Pads the list with nulls until index is valid, then stores t there
    private fun <T> MutableList<T?>.setForIndex(index: Int, t: T?) {
        if (index < 0) {
            return
        }

        // For example, index 4 on a 2-element list adds three nulls (size 5) before the store; a
        // negative index was already ignored above.
        while (index > size - 1) {
            add(null)
        }
        this[index] = t
    }

    // Gives adCache one null slot per initial data item; setForIndex grows it later if an ad
    // position lies past that size.
    fun createEmptyMutableList(size: Int) : MutableList<View?> {
        val list = mutableListOf<View?>()
        val array = Array<View?>(size) {
            null
        }
        list.addAll(array)

        return list
    }

    // Set only by the first ImageHolder bind that finds it null, so it keeps the first photo path
    // bound.
    var firstImgPath: String? = null
    // Handed to the camera screen when the take-picture tile is clicked; while null, that click
    // does nothing.
    var entry: Entry? = null
    var isFirstOpen = true
    // Ad views already loaded, indexed by adapter position
    val adCache = createEmptyMutableList(datas.size)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val photo: Photo = items[position]
        // The listener captures the position and photo passed to this bind, so a click reports the
        // item as it was when last bound.
        val setClick = {
            holder.itemView.setOnClickListener {
                BaseViewHolder.reportClick("image")
                itemClickListener?.onItemClick(position, it, photo)
            }
        }
        when (holder) {
            is ImageHolder -> {
                if (firstImgPath == null) {
                    firstImgPath = photo.path
                }
                ImageLoader2.loadPlaceholder(holder.imageContent, photo.path)
                holder.itemView.setOnClickListener { itemClickListener?.onItemClick(position, it, photo) }
                setClick()
            }
            is ImageContentHolder -> {
                // CENTER keeps the camera icon at its own size inside the image-row layout this
                // holder reuses.
                holder.imageContent.scaleType = ImageView.ScaleType.CENTER
                holder.imageContent.setImageResource(R.drawable.ic_take_photo_camera)
                holder.itemView.setOnClickListener {
                    BaseViewHolder.reportClick("camera")
                    entry?.let {
                        CameraActivity.startCamera(holder.itemView.context, it)
                    }
                }
            }
            is TextHolder -> {
                // The cast holds because getItemViewType maps only PhotoTitle to TYPE_TITLE, and
                // only that type creates a TextHolder.
                photo as PhotoTitle
                holder.textView.text = photo.title
                setClick()

            }
            is AdContainerHolder -> {
                photo as PhotoAd

                val adLayout = holder.adContainer
                // A cached ad view is detached from its old parent and moved into this container;
                // if it already sits here, nothing changes.
                adCache.getForIndex(position)?.also {
                    if (it.parent != adLayout) {
                        adLayout.removeAllViews()
                        (it.parent as ViewGroup?)?.removeView(it)
                        adLayout.setVisible(true)
                        adLayout.addView(it)
                    }
                } ?: run {
                    // With nothing cached, mediation is asked to fill this container. The first
                    // child is cached only when the call reports success and a child was actually
                    // added, so a failed load is retried on a later bind.
                    val bundle = AdBundles.createBundle()
                    val showAd = getMediationMgr().showAdView("view_ad_album", adLayout, bundle)
                    if (showAd && adLayout.childCount > 0) {
                        BaseViewHolder.reportAdShow(photo.num)
                        adLayout.setVisible(true)
                        val ad = adLayout.getChildAt(0)
                        adCache.setForIndex(position, ad)
                    }

                    (adLayout.layoutParams as ViewGroup.MarginLayoutParams).also {
                        // Margins are 6dp on every side when the container holds an ad and 0 when
                        // it is empty; this runs only on the uncached path.
                        val padding = if (adLayout.childCount == 0) 0 else 6.intDpToPx()
                        it.setMargins(padding, padding, padding, padding)
                        adLayout.layoutParams = it
                    }
                }
            }
            is AdFrameHolder -> {

            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            TYPE_TITLE -> {
                val view = layoutInflater.inflate(R.layout.item_list_title, parent, false)
                TextHolder(view)
            }
            TYPE_ITEM -> {
                val view = layoutInflater.inflate(R.layout.item_list_image, parent, false)
                ImageHolder(view)
            }
            TYPE_AD -> {
                val view = layoutInflater.inflate(R.layout.item_list_ad, parent, false)
                AdContainerHolder(view)
            }
            TYPE_TAKE_PIC -> {
                val view = layoutInflater.inflate(R.layout.item_list_image, parent, false)
                ImageContentHolder(view)
            }
            TYPE_SMALL_AD -> {
                val view = layoutInflater.inflate(R.layout.item_album_small_ad, parent, false)
                AdFrameHolder(view)
            }
            TYPE_EMPTY -> {
                val view = layoutInflater.inflate(R.layout.pho_item_album_empty, parent, false)
                EmptyHolder(view)
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.item_list_image, parent, false)
                ImageHolder(view)
            }
        }
    }

    fun refreshAdItem(position: Int) {
        // Only positions inside adCache with no cached view are rebound; out-of-range positions
        // and already-loaded ads are left alone.
        if (position >= 0 && position <= adCache.size - 1) {
            if (adCache.getForIndex(position) == null) {
                notifyItemChanged(position)
            }
        }
    }



    override fun getItemViewType(position: Int) : Int {
        // Any Photo that is not one of the listed subclasses, including ordinary photos, becomes
        // TYPE_ITEM.
        return when(items[position]) {
            is PhotoTitle -> TYPE_TITLE
            is PhotoAd -> TYPE_AD
            is PhotoTakePic -> TYPE_TAKE_PIC
            is PhotoSmallAd -> TYPE_SMALL_AD
            is PhotoEmpty -> TYPE_EMPTY
            else -> TYPE_ITEM
        }
    }
}
