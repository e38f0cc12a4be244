/*
 * Endless carousel adapter that mixes picture items with one ad slot. Positions wrap onto the item
 * list by modulo, and getItemViewType picks the holder kind from the item at that slot. Binding
 * either loads a picture with a click handler or shows a mediation ad. The last ad view shown is
 * kept and moved into any ad card that comes up empty.
 */
package app.ui.banner

import app.common2.HotPicStore
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics2.Analytics
import app.base.adapter.BaseListAdapter
import app.common2.ImageLoader2
import app.common2.ItemViewHolder
import app.common2.getMediationMgr
import app.config5.AdBundles
import app.databinding.ItemBannerAdBinding
import app.databinding.ItemHotTopBannerBinding
import com.bramerel.app.R
import com.bramerel.app.bean.AdMaterialItem
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.bean.MaterialItem
import com.bramerel.app.main.art.MaterialActivity
import com.bramerel.app.main.dialog.HotGuideDialog

class MaterialAdapter : BaseListAdapter<ItemViewHolder, MaterialItem>() {
    /**
     * Shared by all ad holders; points at the ad view last placed in a card.
     */
    private var adView: View? = null

    /**
     * Inserts a single ad item in the middle when there is none, so 5 items put it at index 2; an
     * empty list gets no ad.
     */
    fun ensureAdItem() {
        if (items.size == 0) return
        val hasAdItem = items.asSequence().any { it is AdMaterialItem }
        if (hasAdItem) return
        val index = items.size shr 1
        items.add(index, AdMaterialItem())
    }

    // Endless scrolling; positions are mapped onto the items by modulo.
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    /**
     * With 5 items, position 12 binds items[2]. Every item not typed as an ad must be a
     * HotPicBean, or the cast throws.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (items.size <= 0) return
        val realPosition = position % items.size
        when (getItemViewType(position)) {
            TYPE_ITEM -> {
                val itemViewHolder = holder as HotPicViewHolder
                val item = items[realPosition] as HotPicBean
                bindItemView(itemViewHolder.binding, item)
            }
            TYPE_AD -> {
                val adViewHolder = holder as AdViewHolder
                bindAdView(adViewHolder.binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_AD) {
            val binding = ItemBannerAdBinding.inflate(inflater, parent, false)
            return AdViewHolder(binding)
        } else {
            val binding = ItemHotTopBannerBinding.inflate(inflater, parent, false)
            return HotPicViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (items.size <= 0) return TYPE_ITEM
        val realPosition = position % items.size
        val item = items[realPosition]
        // Only an AdMaterialItem that is not also a HotPicBean gets the ad type; everything else,
        // including an empty list, uses the picture layout.
        return if (item !is HotPicBean && item is AdMaterialItem) {
            TYPE_AD
        } else {
            TYPE_ITEM
        }
    }

    private fun bindItemView(binding: ItemHotTopBannerBinding, item: MaterialItem) {
        item as HotPicBean
        val context = binding.root.context
        val imageView = binding.imageContent
        ImageLoader2.loadCropped(imageView, item.imageUrl, R.drawable.ic_placeholder_img_banner)
        binding.textTitle.text = item.group_name
        binding.root.setOnClickListener {
            openHotPic(item, context, it)
        }
    }

    private fun bindAdView(binding: ItemBannerAdBinding) {
        // A loaded ad is shown in the card and its view remembered; otherwise a new carousel ad is
        // requested for later binds.
        if (getMediationMgr().isAdLoaded("view_ad_carousel_main")) {
            val extras = AdBundles.createBundle()
            getMediationMgr().showAdView("view_ad_carousel_main", binding.cardView, extras)
            if (binding.cardView.childCount > 0) {
                adView = binding.cardView.getChildAt(0)
            }
        } else {
            requestCarouselAd(getMediationMgr(), "impression")
        }
        // Reuse the last shown ad view when the container is empty.
        if (binding.cardView.childCount == 0) {
            // A view can have only one parent, so it is taken out of its old container first;
            // removeAllViews also clears anything else in that container.
            adView?.let {
                (it.parent as ViewGroup?)?.apply {
                    removeAllViews()
                }
                binding.cardView.addView(it)
            }
        }
    }

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_AD = 1

        /**
         * Returns without opening or tracking when the group or its picture list is null; the
         * index is the item's place in that list, or -1 if it is absent.
         */
        private fun openHotPic(item: MaterialItem, context: Context, view: View) {
            item as HotPicBean
            val group = item.group ?: return
            val pic_list = group.pic_list ?: return
            val index = pic_list.indexOf(item)
            if (pic_list != null) {
                MaterialActivity.startWithDailyItems(context, pic_list, index, "carousel")
                HotGuideDialog.guideTryClicked = true
            }
            // analytics
            val free = HotPicStore.isPicCached(item.pic_id)
            val locked = !HotPicStore.isPicCached(item.pic_id)
            // Reports the click with the group name, picture id, lock flag and two values derived
            // from the picture's cache state.
            Analytics.trackPicClick(item.group_name, item.pic_id, item.lock, free, locked)
        }
    }
}
