/*
 * Builds the background picture panel: tabs over a ViewPager2, one page per entry of
 * material_matting_tabs, each page a four-column grid that can only load more. On first attach the
 * category lists are requested on the IO dispatcher, then every page is rebound and, if asked, a
 * random picture is loaded. A tap records the picture in its PicAdapter and calls load, which
 * caches the full image and reports its path, lock flag and bean through onImageLoaded, bracketed
 * by onChangeLoadingState.
 */
package com.bramerel.app.main.image.background

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.common2.ImageLoader2
import app.common2.ItemViewHolder
import app.common2.dpToPx
import app.group.holder.RecyclerRefreshHolder
import com.bramerel.app.R
import com.bramerel.app.bean.CategoryListBean
import com.bramerel.app.bean.HotGroupBean
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.core.http.downloadFile
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The background panel's pictures from the server, a page of categories per tab (more on pulling
 * up). A tapped picture is fetched once and handed on as a file, with whether it is locked.
 */
class BottomBgListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tabs: Array<String> = context.resources.getStringArray(R.array.material_matting_tabs)
    val PAGE_NUMBERS = IntArray(tabs.size) { 1 }
    /**
     * Indexed by tab position; a page with no list yet binds as empty through getOrNull.
     */
    val mCategoryLists: MutableList<MutableList<CategoryListBean>> = mutableListOf()
    var onImageLoaded: ((String?, Boolean, Any?) -> Unit)? = null
    var onChangeLoadingState: ((Boolean) -> Unit)? = null
    var onDataError: ((String?) -> Unit)? = null
    var onDataSuccess: ((String?) -> Unit)? = null
    var currentIndex = 0
    var isRewarded = false
    private var autoRandom = false
    private val pager = ViewPager2(context)

    init {
        orientation = VERTICAL
        val tabLayout = TabLayout(context)
        addView(tabLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        pager.adapter = PageAdapter()
        TabLayoutMediator(tabLayout, pager) { tab, position -> tab.text = tabs[position] }.attach()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val activity = context as? AppCompatActivity ?: return
        // Once any category list is present, a re-attach sends no new request, so detaching and
        // reattaching keeps the loaded pages.
        if (mCategoryLists.isNotEmpty()) return
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO, BottomBgListViewRequestDataClosure1x1(tabs, this@BottomBgListView))
            // Runs after the IO block returns, back on the lifecycle scope, and rebinds every page
            // so each builds a fresh PicAdapter from mCategoryLists.
            pager.adapter?.notifyDataSetChanged()
            if (autoRandom) {
                // The flag is cleared first so the random pick happens at most once; only the
                // first tab's pictures are candidates, and an empty tab picks nothing.
                autoRandom = false
                mCategoryLists.firstOrNull()?.flatMap { it.group_list.orEmpty() }
                    ?.flatMap { it.pic_list.orEmpty() }?.randomOrNull()?.let { load(it) }
            }
        }
    }

    /** Picks a background at random once the pictures are in. */
    fun setAutoRandomWhenLoad(random: Boolean) {
        autoRandom = random
    }

    internal fun load(pic: HotPicBean) {
        // A picture without pic_url, or a view outside an AppCompatActivity, returns before the
        // loading state is raised, so no true is left without its false.
        val url = pic.pic_url ?: return
        val activity = context as? AppCompatActivity ?: return
        onChangeLoadingState?.invoke(true)
        activity.lifecycleScope.launch {
            val path = try {
                withContext(Dispatchers.IO) {
                    // The cache file is named by the URL's last path segment, so URLs ending in
                    // the same name share one file, and an existing file is reused without
                    // downloading.
                    val file = File(File(context.cacheDir, "background"), url.substringAfterLast('/'))
                    if (!file.exists()) {
                        file.parentFile?.mkdirs()
                        // Bytes go to a .part file and are renamed only after the copy ends, so an
                        // interrupted download never sits under the final name; if downloadFile
                        // emits nothing, the rename fails and the length check gives a null path.
                        val part = File(file.path + ".part")
                        downloadFile(url).firstOrNull()?.byteStream()?.use { input ->
                            part.outputStream().use { input.copyTo(it) }
                        }
                        part.renameTo(file)
                    }
                    file.takeIf { it.length() > 0 }?.absolutePath
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            onChangeLoadingState?.invoke(false)
            // Loading is switched off before the result goes out; the second argument is true only
            // when lock equals 1.
            onImageLoaded?.invoke(path, pic.lock == 1, pic)
        }
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerRefreshHolder>() {
        override fun getItemCount() = tabs.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerRefreshHolder {
            val page = LayoutInflater.from(parent.context).inflate(R.layout.item_bg_recycler_refresh, parent, false)
            return RecyclerRefreshHolder(page)
        }

        override fun onBindViewHolder(holder: RecyclerRefreshHolder, position: Int) {
            // A new PicAdapter is made on every bind, so a rebound page starts from the current
            // mCategoryLists and loses its previous tap record.
            val adapter = PicAdapter(this@BottomBgListView)
            holder.recyclerView.layoutManager = GridLayoutManager(context, 4)
            holder.recyclerView.adapter = adapter
            adapter.updateHotGroups(mCategoryLists.getOrNull(position).orEmpty().flatMap { it.group_list.orEmpty() })
            // Pull-to-refresh is off; pulling up launches the load-more block with this holder and
            // tab position on the activity's lifecycle scope, and does nothing outside an
            // AppCompatActivity.
            holder.refreshLayout.setEnableRefresh(false)
            holder.refreshLayout.setOnLoadMoreListener {
                (context as? AppCompatActivity)?.lifecycleScope?.launch(
                    block = BottomBgListViewListAdapterBindRecyclerViewDataClosure4x1(holder, this@BottomBgListView, position)
                )
            }
        }
    }

    /** The pictures of one tab. */
    class PicAdapter(private val view: BottomBgListView) : RecyclerView.Adapter<ItemViewHolder>() {
        private val pics = mutableListOf<Pair<HotGroupBean, HotPicBean>>()
        /**
         * These four hold the last tapped cell: its tab index, adapter position, group and
         * picture; they are -1 and null until the first tap.
         */
        var targetIndex = -1
        var itemPosition = -1
        var hotGroup: HotGroupBean? = null
        var hotPic: HotPicBean? = null

        fun updateHotGroups(groups: List<HotGroupBean>) {
            // Appends to the existing list rather than replacing it, keeping group order; a group
            // with a null pic_list adds nothing.
            groups.forEach { g -> g.pic_list.orEmpty().forEach { pics.add(g to it) } }
            notifyDataSetChanged()
        }

        override fun getItemCount() = pics.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val size = dpToPx(80)
            return ItemViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
                scaleType = ImageView.ScaleType.CENTER_CROP
                setPadding(3, 3, 3, 3)
            })
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val (group, pic) = pics[position]
            ImageLoader2.loadCropped(holder.itemView as ImageView, pic.thumb_url ?: pic.pic_url)
            holder.itemView.setOnClickListener {
                targetIndex = view.currentIndex
                itemPosition = holder.bindingAdapterPosition
                hotGroup = group
                hotPic = pic
                view.load(pic)
            }
        }
    }
}
