/*
 * Shows the server's stickers as tabbed pages and adds a tapped sticker to the picture. Each page
 * is a grid of its tab's categories, with a title row before each category. On first attach the
 * pages are loaded on the IO dispatcher into pages, and the pager is then told to rebind. Each
 * bind flattens the tab's categories into one list for a CategoryAdapter, whose taps come back to
 * pick. pick downloads the sticker once into the cache folder and hands its path and decoded
 * bitmap to the action listener under tool 15. Both the load and the download run in the
 * lifecycleScope of the view's context, so that context must be an AppCompatActivity.
 */
package com.bramerel.app.main.image.sticker

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.common2.ImageLoader2
import app.common2.ItemViewHolder
import app.common2.dpToPx
import app.common2.setVisible
import app.databinding.ViewImageBottomBarBinding
import app.edit.menu.WatermarkEditor
import com.bramerel.app.R
import com.bramerel.app.bean.CategoryListBean
import com.bramerel.app.bean.HotGroupBean
import com.bramerel.app.core.http.downloadFile
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Tool 15: stickers from the server by tab, each category under its title (more on pulling up); a
 * tapped sticker is fetched once and added to the picture.
 */
class BottomStickerListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), WatermarkEditor {

    /**
     * The tab titles come from a string array; their count sets the number of pager pages and the
     * size of pageNums.
     */
    private val tabs: Array<String> = context.resources.getStringArray(R.array.material_paster_tabs)
    /**
     * One page counter per tab, each starting at 1.
     */
    val pageNums = IntArray(tabs.size) { 1 }
    /**
     * One list of categories per tab, by tab position; it stays empty until the first load, and a
     * tab with no entry yet shows an empty grid.
     */
    val pages: MutableList<MutableList<CategoryListBean>> = mutableListOf()
    private val pager = ViewPager2(context)
    /**
     * Hidden at first; showEmptyState and hideEmptyState change it through post, so the change
     * runs on the view's thread.
     */
    private val emptyView = TextView(context).apply {
        setText(R.string.text_no_network)
        gravity = Gravity.CENTER
        visibility = View.GONE
    }
    private var actionListener: WatermarkEditor.ActionListener? = null

    init {
        orientation = VERTICAL
        setBackgroundResource(android.R.color.white)
        // The bottom bar is inflated first, so the children run top to bottom: bar, tabs, empty
        // note, then the 220 dp pager.
        val bar = ViewImageBottomBarBinding.inflate(LayoutInflater.from(context), this, true)
        bar.tvName.setText(R.string.sticker)
        // Giving up and applying both report tool 15 to the listener; with no listener set, these
        // taps do nothing.
        bar.flGiveUp.setOnClickListener { actionListener?.onViewClicked(this, 15) }
        bar.flApply.setOnClickListener { actionListener?.onTabChanged(15) }
        val tabLayout = TabLayout(context)
        addView(tabLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(220)))
        pager.adapter = PageAdapter()
        // Names each tab from tabs by position, which works because the adapter's item count is
        // also tabs.size.
        TabLayoutMediator(tabLayout, pager) { tab, position -> tab.text = tabs[position] }.attach()
    }

    override fun setActionListener(listener: WatermarkEditor.ActionListener) {
        actionListener = listener
    }

    fun showEmptyState() {
        post { emptyView.setVisible(true) }
    }

    fun hideEmptyState() {
        post { emptyView.setVisible(false) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Loading runs only inside an AppCompatActivity and only while pages is still empty, so
        // attaching again does not load again.
        val activity = context as? AppCompatActivity ?: return
        if (pages.isNotEmpty()) return
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO, BottomStickerListViewSetViewClosure1x1(tabs, this@BottomStickerListView))
            // Runs after the IO work returns, back on the scope's dispatcher, and rebinds every
            // page with the loaded data.
            pager.adapter?.notifyDataSetChanged()
        }
    }

    internal fun pick(group: HotGroupBean) {
        // Only the group's first picture is used; a group with no picture or no URL is ignored.
        val url = group.pic_list?.firstOrNull()?.pic_url ?: return
        val activity = context as? AppCompatActivity ?: return
        activity.lifecycleScope.launch {
            val path = withContext(Dispatchers.IO) {
                // The cache file is named by the URL's last path segment, e.g. ".../img/star.png"
                // becomes cache/sticker/star.png, and a file already there is used without
                // downloading.
                val file = File(File(context.cacheDir, "sticker"), url.substringAfterLast('/'))
                if (!file.exists()) {
                    file.parentFile?.mkdirs()
                    // Any exception while downloading deletes the partial file, so the next tap
                    // tries the download again.
                    try {
                        downloadFile(url).firstOrNull()?.byteStream()?.use { input ->
                            file.outputStream().use { input.copyTo(it) }
                        }
                    } catch (e: Exception) {
                        file.delete()
                    }
                }
                // An empty or missing file yields null, and then nothing is reported.
                file.takeIf { it.length() > 0 }?.absolutePath
            }
            // The bitmap is decoded after returning from the IO dispatcher and is sent with its
            // path under tool 15.
            path?.let { actionListener?.onImageChanged(15, it, BitmapFactory.decodeFile(it)) }
        }
    }

    /** One tab's page: the stickers and the pull-up that loads more. */
    class StickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views must exist in item_bg_recycler_refresh; a missing id throws here.
         */
        val recyclerView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view)!!
        val loadMore: SmartRefreshLayout = itemView.findViewById<SmartRefreshLayout>(R.id.smart_refresh)!!
    }

    private inner class PageAdapter : RecyclerView.Adapter<StickerViewHolder>() {
        /**
         * One page per tab title, whether or not its data has arrived.
         */
        override fun getItemCount() = tabs.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder =
            StickerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bg_recycler_refresh, parent, false))

        override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
            // Flattens the tab's categories: e.g. two categories with 3 and 2 stickers become 7
            // entries (title, 3 stickers, title, 2 stickers). Each title is a HotGroupBean with
            // group_id -1 and the category's name.
            val groups = mutableListOf<HotGroupBean>()
            pages.getOrNull(position)?.forEach { category ->
                groups.add(HotGroupBean(-1L, category.category_name, 0L, 0, null))
                groups.addAll(category.group_list.orEmpty())
            }
            // A new adapter and a 4-column grid are made on every bind; the span lookup is given
            // the adapter's groups list.
            val adapter = CategoryAdapter(this@BottomStickerListView)
            val manager = GridLayoutManager(context, 4)
            manager.spanSizeLookup = HeaderSpanSizeLookup(adapter.groups)
            holder.recyclerView.layoutManager = manager
            holder.recyclerView.adapter = adapter
            adapter.updateData(groups)
            // Pull-down refresh is off; only pulling up loads more, in the activity's
            // lifecycleScope with this holder and page position.
            holder.loadMore.setEnableRefresh(false)
            holder.loadMore.setOnLoadMoreListener {
                (context as? AppCompatActivity)?.lifecycleScope?.launch(
                    block = BottomStickerListViewListAdapterBindRecyclerDataClosure3x1(holder, this@BottomStickerListView, position)
                )
            }
        }
    }

    /** Category titles (group_id -1) across the row, stickers four to a row. */
    class CategoryAdapter(private val view: BottomStickerListView) : RecyclerView.Adapter<ItemViewHolder>() {
        /**
         * Changes only through updateData, which appends to what is already there.
         */
        val groups = mutableListOf<HotGroupBean>()

        fun updateData(list: List<HotGroupBean>) {
            groups.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = groups.size

        /**
         * Type 0 is a title row (group_id -1); type 1 is a sticker.
         */
        override fun getItemViewType(position: Int) = if (groups[position].group_id == -1L) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // Both paddings are raw pixels; only the 70 dp sticker height is converted.
            val view = if (viewType == 0) TextView(parent.context).apply { setPadding(12, 12, 12, 4) }
            else ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(70))
                scaleType = ImageView.ScaleType.FIT_CENTER
                setPadding(6, 6, 6, 6)
            }
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val group = groups[position]
            val item = holder.itemView
            if (item is TextView) {
                item.text = group.group_name
            } else if (item is ImageView) {
                val pic = group.pic_list?.firstOrNull()
                // The thumbnail is preferred, with the full picture as the fallback.
                ImageLoader2.loadPlaceholder(item, pic?.thumb_url ?: pic?.pic_url)
                // A tap hands the whole group to pick, which uses its first picture.
                item.setOnClickListener { view.pick(group) }
            }
        }
    }
}
