/*
 * Shows material pictures with at most one ad slot inserted at adPosition, where -1 means no ad.
 * Item count, view type, item lookup and index lookup all shift around that slot, so adapter
 * positions after it are one higher than indexes into items. The ad view is created on the first
 * bind of the slot, then kept and moved between holders. A picture click hands the url and item to
 * block and logs a stats event.
 */
package app.material.adapter

import app.common2.HotPicStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics2.SlideStats
import app.base.adapter.BaseListAdapter
import app.common2.ImageLoader2
import app.common2.ItemViewHolder
import app.common2.getMediationMgr
import app.common2.setRoundCorners
import app.common2.setVisible
import app.config5.AdBundles
import app.databinding.ItemMaterialAdBinding
import app.databinding.MaterialPageBinding
import com.bramerel.app.R
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.bean.MaterialItem

/**
 * 列表显示的时候需要添加广告
 */
class MaterialAdapter(val block: (url: String, item: MaterialItem) -> Unit)
    : BaseListAdapter<ItemViewHolder, MaterialItem>() {

    private var adView: View? = null
    private var adPosition = -1

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_AD -> {
                val vh = holder as AdViewHolder
                val view = adView
                if (view == null) {
                    // If the container has no child right after this call, adView stays null and
                    // the next bind of the slot calls showAdView again.
                    getMediationMgr().showAdView(
                        "view_ad_slide", vh.binding.adContainer,
                        AdBundles.createBundleThird()
                    )
                    if (vh.binding.adContainer.childCount > 0) {
                        adView = vh.binding.adContainer.getChildAt(0)
                    }
                } else {
                    // A view can have only one parent, so the cached ad is removed from its
                    // previous container before it is added to this holder's container.
                    if (view != null && view.parent != vh.binding.adContainer) {
                        val parent = view.parent as ViewGroup?
                        parent?.removeView(view)
                        vh.binding.adContainer.addView(view)
                    }
                }
            }
            else -> {
                val vh = holder as MaterialViewHolder
                // Items that are not a HotPicBean leave the holder unbound.
                val item = getItemAt(position) as? HotPicBean ?: return

                // 根据标志判断显示状态
                vh.binding.ivNewest.setVisible(item.showNewest())
                // The VIP badge is hidden for pictures that HotPicStore holds as cached, even when the
                // badge flag is set.
                vh.binding.ivVip.setVisible(item.showBadge() && !HotPicStore.isPicCached(item.pic_id))
                vh.binding.imageContent.setRoundCorners(10)
                ImageLoader2.loadCropped(
                    vh.binding.imageContent, item.imageUrl, R.drawable.ic_placeholder_img
                )
                vh.binding.imageContent.setOnClickListener {
                    // The url callback runs only when pic_url is set, but the stats event is
                    // logged on every click. Its last two arguments are opposite flags taken from
                    // the same cache check.
                    item.pic_url?.let { url -> block(url, item) }
                    // 日志打点
                    SlideStats.logPicClick(
                        item.group_name,
                        item.pic_id,
                        item.lock,
                        if (HotPicStore.isPicCached(item.pic_id)) 0 else 1,
                        if (HotPicStore.isPicCached(item.pic_id)) 1 else 0,
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_AD) {
            val binding = ItemMaterialAdBinding
                .inflate(inflater, parent, false)
            AdViewHolder(binding)
        } else {
            val binding = MaterialPageBinding.inflate(inflater, parent, false)
            MaterialViewHolder(binding)
        }
    }

    /**
     * Rebinds the ad slot only while no ad view is cached, which gives showAdView another try.
     */
    fun refreshAdItem() {
        if (adView == null) {
            notifyItemChanged(adPosition)
        }
    }

    fun setAdPosition(position: Int) {
        // Only stores the index; nothing is redrawn by this call alone.
        this.adPosition = position
    }

    fun getAdPosition(): Int {
        return adPosition
    }

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_AD = 1
    }

    fun getItemAt(position: Int): MaterialItem? {
        // With adPosition 3, position 3 is the ad and gives null, position 5 gives items[4] and
        // position 2 gives items[2]. Positions out of range give null.
        if (adPosition == -1) {
            return if (position > -1 && position < items.size) {
                items[position]
            } else null
        }

        return if (position == adPosition) {
            null
        } else {
            val newIndex = if (position > adPosition) position - 1 else position
            if (newIndex > -1 && newIndex < items.size) {
                items[newIndex]
            } else null
        }
    }

    fun indexOfItem(data: MaterialItem): Int {
        val index = items.indexOf(data)
        if (adPosition == -1) return index
        // Reverse of getItemAt: with adPosition 3, items[3] sits at adapter position 4. An item
        // not found in items still returns -1.
        return if (index >= adPosition) index + 1 else index
    }

    override fun getItemCount(): Int {
        var count = super.getItemCount()
        if (adPosition != -1) {
            count++
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == adPosition) TYPE_AD else TYPE_NORMAL
    }
}
