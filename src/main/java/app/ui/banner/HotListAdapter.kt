/*
 * Feeds a mixed list of hot items to a RecyclerView: a shared banner header, picture cards, user
 * cards, and ad cards inserted after every adInterval materials. getItemViewType maps each ArtItem
 * to a view type, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it.
 * bannerViews runs parallel to items and holds the loaded ad view for each position, or null, so
 * prepending and appending must grow both lists together. Clicks go to the companion's onPicClick
 * or onDetailClick, which open screens and report analytics.
 */
package app.ui.banner

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config5.AdBundles
import app.analytics2.HotAnalytics
import app.common2.ImageLoader2
import app.common2.ItemViewHolder
import app.common2.dpToPx
import app.common2.getMediationMgr
import app.common2.setFullSpan
import app.common2.setRoundCorners
import app.common2.setVisible
import app.databinding.ItemListMainAdBinding
import app.databinding.MainHeaderBinding
import app.base.adapter.BaseListAdapter
import com.bramerel.app.R
import com.bramerel.app.bean.AdMaterialItem
import com.bramerel.app.bean.ArtItem
import com.bramerel.app.bean.HotItemGroup
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.bean.MaterialItem
import com.bramerel.app.main.art.MaterialActivity
import com.bramerel.app.main.dialog.HotGuideDialog
import com.bramerel.app.main.picdetail.PicDetailActivity

/**
 * 热门
 */
class HotListAdapter(private val bannerBinding: MainHeaderBinding) :
    BaseListAdapter<ItemViewHolder, ArtItem>() {

    /**
     * Indexed like items: a loaded ad view is cached at its row's position so that a rebind reuses
     * it instead of requesting a new ad. Null means no ad has been loaded there yet.
     */
    private val bannerViews = mutableListOf<View?>()

    /**
     * Its item list is replaced by setHotGroupItems.
     */
    private val hotGroup = HotItemGroup(mutableListOf(), mutableListOf())

    /**
     * Number of materials between inserted ads. It is read once per prepend or append, so changing
     * it affects only later batches.
     */
    private var adInterval = 4  //广告间隔

    /**
     * This adapter only stores the flag and reads it back, through setReady and isReady.
     */
    private var ready = false

    /**
     * A View can have only one parent, so the single shared header root is detached from whatever
     * container holds it before it is added to this holder's container. Nothing happens if it is
     * already there.
     */
    private fun attachBanner(holder: BannerViewHolder) {
        val currentParent = bannerBinding.root.parent as ViewGroup?
        if (currentParent != holder.bannerContainer) {
            if (currentParent != null) {
                currentParent.removeView(bannerBinding.root)
            }
            holder.bannerContainer.removeAllViews()
            holder.bannerContainer.addView(bannerBinding.root)
        }
    }

    /**
     * Returns null for any index outside the list, including negative indices and any index into
     * an empty list.
     */
    private fun <T> List<T>.getOrNull(index: Int): T? {
        return if (index in indices) get(index) else null
    }

    /**
     * Grows the list with nulls until the index is valid, then stores the value. For example, size
     * 2 and index 4 adds three nulls and sets slot 4. Negative indices are ignored.
     */
    private fun <T> MutableList<T?>.setOrPad(index: Int, value: T?) {
        if (index < 0) return
        while (index > size - 1) add(null)
        this[index] = value
    }

    /**
     * Inserts ads into the caller's list in place, then puts the whole list at the top. The loop
     * bound is fixed when the loop starts: with 10 items and an interval of 4, ads go to index 4
     * and then 9, giving 12 entries with four materials between ads. Fewer than four items add no
     * ads. bannerViews gets the same number of nulls so positions stay aligned.
     */
    fun prependMaterials(list: MutableList<MaterialItem>?) {
        if (list != null) {
            for (i in 1..(list.size / adInterval)) {
                list.add(adInterval * i + i - 1, AdMaterialItem())
            }
            items.addAll(0, list)
            bannerViews.addAll(0, createEmptyViews(list.size))
            notifyDataSetChanged()
        }
    }

    /**
     * Uses the same ad insertion as prependMaterials, counted afresh within this batch, then
     * appends the list at the end with matching null slots.
     */
    fun appendMaterials(list: MutableList<MaterialItem>?) {
        if (list != null) {
            for (i in 1..(list.size / adInterval)) {
                list.add(adInterval * i + i - 1, AdMaterialItem())
            }
            items.addAll(list)
            bannerViews.addAll(createEmptyViews(list.size))
            notifyDataSetChanged()
        }
    }

    /**
     * Starts the list over: the shared header row first, then the materials with their ads.
     */
    fun refreshItems(list: MutableList<MaterialItem>?) {
        items.clear()
        bannerViews.clear()
        items.add(hotGroup)
        bannerViews.add(null)
        appendMaterials(list)
        if (list == null) notifyDataSetChanged()
    }

    fun createEmptyViews(count: Int): MutableList<View?> {
        return mutableListOf<View?>().apply {
            addAll(Array(count) { null })
        }
    }

    /**
     * Returns the live list itself, so changes made by callers affect the cached ads.
     */
    fun getBannerViews(): MutableList<View?> {
        return bannerViews
    }

    fun getAdInterval(): Int {
        return adInterval
    }

    fun isReady(): Boolean {
        return ready
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        if (holder is BannerViewHolder) {   //加载轮播图
            // The cast only checks the type; the banner content comes from bannerBinding, not from
            // the item.
            item as HotItemGroup
            attachBanner(holder)
        } else if (holder is RecommendHolder) { //图片
            item as HotPicBean
            // The badge is always hidden on picture rows, while the newest tag follows the item.
            holder.imageBadge.setVisible(false)
            holder.imageTagNewest.setVisible(item.showNewest())
            holder.imageContent.ratio = item.ratio
            holder.imageContent.setRoundCorners(8)
            ImageLoader2.loadMiddlePlaceholder(holder.imageContent, item.imageUrl)

            holder.itemView.setOnClickListener { onPicClick(item, holder, it) }
        } else if (holder is HotUserHolder) {
            item as HotPicBean
            holder.imageContent.ratio = item.ratio
            ImageLoader2.loadSmallPlaceholder(holder.imageContent, item.imageUrl)

            // The tag is shown only when the item has at least one, formatted from the first tag.
            holder.tvTag.setVisible(false)
            item.tag_list?.firstOrNull()?.apply {
                holder.tvTag.setVisible(true)
                holder.tvTag.text = holder.tvTag.context.getString(R.string.format_tag, this)
            }
            // A null like count shows as 0.
            holder.likeCountText.text = "${item.like_count ?: 0}"
            holder.itemView.setOnClickListener { onDetailClick(item, holder, it) }
        } else if (holder is BannerHolder) {
            val adCardLayout = holder.binding.adCard
            val bannerView = bannerViews.getOrNull(position)
            // Reuses a cached ad. If it already sits in this card, return; otherwise clear the
            // card and move the view out of its old parent before adding it.
            if (bannerView != null) {
                if (bannerView.parent == adCardLayout) {
                    return
                }
                adCardLayout.removeAllViews()
                (bannerView.parent as ViewGroup?)?.removeView(bannerView)
                adCardLayout.addView(bannerView)
            } else {
                // No ad is cached here, so ask the mediation manager to fill the card. The first
                // child is cached only when the call returns true and something was actually
                // added.
                val adBundle = AdBundles.createBundleSecond()
                val adShown = getMediationMgr().showAdView("view_ad_picture", adCardLayout, adBundle)
                if (adShown && adCardLayout.childCount > 0) {
                    bannerViews.setOrPad(position, adCardLayout.getChildAt(0))
                }
                (adCardLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // An empty card gets no margins and a filled card gets 6dp on every side. The
                    // cached-view path does not touch the margins.
                    val margin = if (adCardLayout.childCount == 0) 0 else dpToPx(6)
                    setMargins(margin, margin, margin, margin)
                    adCardLayout.layoutParams = this
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View types match getItemViewType: 0 is the banner header, 1 the ad card, 2 a picture and
        // 3 a user.
        when (viewType) {
            0 -> {
                return BannerViewHolder(
                    inflater.inflate(
                        R.layout.item_list_hot_banner,
                        parent,
                        false
                    )
                )
            }
            1 -> {
                return BannerHolder(ItemListMainAdBinding.inflate(inflater, parent, false))
            }

            3 -> {
                return HotUserHolder(
                    inflater.inflate(
                        R.layout.item_list_hot_user_layout,
                        parent,
                        false
                    )
                )
            }
            2 -> {
                return RecommendHolder(
                    inflater.inflate(
                        R.layout.item_list_hot_recommend,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // getItemViewType returns only 0 to 3, so this adapter never reaches this
                // fallback.
                return ItemViewHolder(TextView(parent.context))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is HotItemGroup -> 0
            // Order matters here: the HotPicBean checks come first, and a HotPicBean of any other
            // material type falls through to the default picture layout.
            items[position] is HotPicBean && (items[position] as HotPicBean).materialType() == 1 -> 2       //图片
            items[position] is HotPicBean && (items[position] as HotPicBean).materialType() == 3 -> 3 //用户
            items[position] is AdMaterialItem -> 1
            else ->                                        // 默认显示推荐列表
                2
        }
    }

    override fun onViewAttachedToWindow(holder: ItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Set on every attach because holders are recycled between row types; only the banner
        // header gets true.
        holder.itemView.setFullSpan(holder is BannerViewHolder)
    }

    fun refreshBannerAt(position: Int) {
        // Only rows inside bannerViews that still have no ad are rebound, which lets
        // onBindViewHolder retry showAdView. Rows with a cached ad are left alone.
        if (position >= 0 && position <= bannerViews.size - 1) {
            if (bannerViews.getOrNull(position) == null) {
                notifyItemChanged(position)
            }
        }
    }

    fun setAdInterval(interval: Int) {
        adInterval = interval
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun setHotGroupItems(list: List<HotPicBean>?) {
        if (list != null) {
            // Replaces the group's list and refreshes row 0.
            hotGroup.items = list as MutableList<MaterialItem>
            notifyItemChanged(0)
        }
    }

    companion object {
        fun onPicClick(
            item: ArtItem,
            holder: ItemViewHolder,
            view: View,
        ) {
            item as HotPicBean
            // Nothing opens when the item has no group, but the click is still reported below. If
            // pic_list is null nothing starts, and indexOf gives -1 if the item is not in the
            // list.
            item.group?.apply {
                getMediationMgr().requestAdAsync("page_ad_picture_photo", "pic_click")
                // The holder's context must be an Activity for this cast to succeed.
                val activity = holder.itemView.context as Activity
                val index = pic_list?.indexOf(item) ?: 0
                pic_list?.let {
                    MaterialActivity.startWithHotPics(
                        activity,
                        it,
                        index,
                        "picture"
                    )
                    HotGuideDialog.guideTryClicked = true
                }
            }
            HotAnalytics.reportPicClick(item.group_name, item.pic_id, item.lock)
        }

        fun onDetailClick(
            item: ArtItem,
            holder: ItemViewHolder,
            view: View,
        ) {
            item as HotPicBean
            // Opens the group's detail screen, if there is a group, starting at index 0, then
            // reports the click with the same fields as onPicClick.
            item.group?.let { poster ->
                PicDetailActivity.start(holder.itemView.context, poster, 0)
                HotGuideDialog.guideTryClicked = true
            }
            HotAnalytics.reportDetailClick(item.group_name, item.pic_id, item.lock)
        }
    }
}
