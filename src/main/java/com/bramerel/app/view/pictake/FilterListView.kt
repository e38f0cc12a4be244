/*
 * Shows a horizontal strip of photo filters under a row of group titles, and applies the tapped
 * filter to the preview bitmap obtained from the action listener. The strip is backed by a flat
 * list of filter codes: index 0 is the package's first code, shown as the unfiltered original,
 * followed by the filters of each group from title 1 onward in title order. Tapping a title
 * scrolls the strip to that group's first filter or starts a group download. Dragging the strip
 * moves the title highlight and may download the neighbouring group. Both adapters read two shared
 * indices, mFilterPositionSelect for the strip and filterTitleSelect for the titles, and a running
 * download blocks further requests until its callback returns.
 */
package com.bramerel.app.view.pictake

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cm.lib.utils.UtilsSize

import com.bramerel.app.R
import app.core2.AppFactory
import app.editor.PhotoEditMgr
import app.edit.menu.WatermarkEditor
import app.common2.FilterGroupManager
import app.common2.ItemViewHolder
import app.common2.ThemeResources
import app.common2.ResUtils.getColor4
import app.common2.setRoundCorners
import app.common2.setVisible

import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.SuccessState

import org.lasque.tusdk.core.seles.tusdk.FilterLocalPackage

/**
 * The init block casts the context to ComponentActivity, so constructing this view with any other
 * Context throws ClassCastException.
 */
class FilterListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    WatermarkEditor {
    /**
     * Giving the root layout a click listener makes it consume taps, so they do not reach views
     * underneath the panel.
     */
    private fun onRootClick(view: View) { // do nothing
    }

    private val filterMgr: PhotoEditMgr =
        AppFactory.getInstance().createInstance(PhotoEditMgr::class.java)
    val activity: ComponentActivity
    var actonListener: WatermarkEditor.ActionListener? = null
    /**
     * Takes the listener's preview bitmap at registration; applyFilter asks again later if this
     * was still null.
     */
    override fun setActionListener(listener: WatermarkEditor.ActionListener) {
        actonListener = listener
        currentBitmap = actonListener?.getPreviewBitmap()
    }

    /**
     * Source image for every filter application. The filtered result is handed to the listener and
     * never stored here, so switching filters does not stack one on top of another.
     */
    var currentBitmap: Bitmap? = null

    fun setEditCurrentBitmap(bitmap: Bitmap?) {
        currentBitmap = bitmap
    }

    private val shared: FilterLocalPackage
    /**
     * Index 0 stands for the original and has no package group; entries from index 1 are matched
     * to package groups through filterId.
     */
    var filterGroups: MutableList<FilterGroupManager.FilterGroupBean> = FilterGroupManager.filterGroups.toMutableList()
    /**
     * Flat list of filter codes shown by the content strip; positions in it are what
     * mFilterPositionSelect and the scroll code refer to.
     */
    var filters: MutableList<String> = ArrayList()
    private var multiStateContainer: MultiStateContainer? = null
    var isRequestFilter = false
    private var filterTitleAdapter: FilterTitleAdapter? = null
    private var filterContentAdapter: FilterRecyclerAdapter? = null
    override fun release() {
    }
    //最后应用的滤镜
    private var lastFilter: String? = null
    /**
     * Without a default filter package the first real group (title 1) is requested; otherwise the
     * list is filled once the local filter groups are loaded.
     */
    private fun addDefaultFilters() {
        // Without the default package the list stays empty until the download callback rebuilds
        // it.
        if (!FilterGroupManager.hasDefaultFilter(context)) {
            requestFilter(1)
        } else {
            filterMgr.loadLocalFilterGroups(activity) { resetFilters() }
        }
    }

    /**
     * Rebuilds the flat list but keeps the selection by code. For example, if the selected code
     * sat at 5 and a newly downloaded group adds four codes before it, the selection moves to 9.
     * If the code is no longer present, the old numeric index is kept.
     */
    private fun resetFilters() {
        val selectedCode = filters.getOrNull(mFilterPositionSelect)
        filters.clear()
        //添加原图filter
        filters.add(0, shared.codes[0])
        // Starts at 1 because title 0 has no package group. Groups whose filter list comes back
        // null add nothing, so their titles have no matching strip items.
        for (i in 1 until filterGroups.size) {
            val group = shared.getFilterGroup(filterGroups[i].filterId.toLong())
            val filters = shared.getGroupFilters(group)
            if (filters == null) continue
            for (j in filters.indices) {
                val filterOption = filters[j]
                this.filters.add(filterOption.code)
            }
        }
        // Runs after the list is refilled, so indexOf sees the new order.
        selectedCode?.let { filters.indexOf(it) }?.takeIf { it >= 0 }?.let { mFilterPositionSelect = it }
        // A full refresh is needed because inserting a group shifts the positions of every later
        // item.
        filterContentAdapter?.notifyDataSetChanged()
    }

    private var mFilterPositionSelect = 0
    private var filterTitleSelect = 0
    /**
     * Guarded by isRequestFilter so that scroll callbacks firing repeatedly start at most one
     * filter group download at a time; the flag clears in the callback whether or not it succeeded.
     */
    private fun requestFilter(position: Int) {
        // Scroll callbacks can call this many times during one gesture; only the first call
        // proceeds until the callback clears the flag.
        if (isRequestFilter) {
            return
        }
        isRequestFilter = true

        //显示进度条前将其他信息清空
        findViewById<ProgressBar>(R.id.progress_loading)!!.setVisible(true)
        // Hides the strip while downloading, so no taps or drags can act on a list that is about
        // to be rebuilt.
        findViewById<RecyclerView>(R.id.view_recycler)!!.setVisible(false)
        // On success the list is rebuilt, and selectTitle sets filterTitleSelect to position, so
        // the following scroll lands on the downloaded group's first filter. On failure only the
        // flags and views are restored.
        filterMgr.downloadFilterGroup(
            activity,
            filterGroups[position].filterName
        ) { success: Boolean ->
            if (success) {
                resetFilters()
                filterTitleAdapter?.selectTitle(position)
                scrollToPositionByTitle(filterTitleSelect)
            }
            isRequestFilter = false
            // Re-enables the highlight updates in onScrolled, which were paused when a download
            // was started during a drag.
            needRefreshTitleIndex = true
            findViewById<ProgressBar>(R.id.progress_loading)!!.setVisible(false)
            findViewById<RecyclerView>(R.id.view_recycler)!!.setVisible(true)
        }
    }

    /**
     * Title 0 scrolls to the start. Otherwise it finds the package group whose groupId equals the
     * title's filterId, and the last match wins because the loop never breaks. It then pins that
     * group's first filter code to the leading edge of the strip.
     */
    private fun scrollToPositionByTitle(position: Int) {
        if (position == 0) {
            this.smoothMoveToPosition(findViewById(R.id.view_recycler)!!, 0, false)
            return
        }
        val groups = shared.groups
        var index = -1
        for (i in groups.indices) {
            if (groups[i].groupId.toInt() == filterGroups[position].filterId) {
                index = i
            }
        }
        if (index < 0) {
            return
        }
        val filters = shared.getGroupFilters(groups[index])
        for (i in this.filters.indices) {
            val filterCode = this.filters[i]
            if (filters[0].code == filterCode) {
                this.smoothMoveToPosition(findViewById(R.id.view_recycler)!!, i, false)
                break
            }
        }
    }

    /**
     * Finds which title's group contains the code at position and highlights it. If no group
     * contains the code, filterTitleSelect keeps its previous value.
     */
    private fun selectTitleByContent(position: Int) {
        for (i in 1 until filterGroups.size) {
            val group = shared.getFilterGroup(filterGroups[i].filterId.toLong())
            if (group != null) {
                val filters = shared.getGroupFilters(group)
                if (filters == null) continue
                for (j in filters.indices) {
                    if (this.filters[position] == filters[j].code) {
                        filterTitleSelect = i
                    }
                }
            }
        }
        filterTitleAdapter?.notifyDataSetChanged()
    }

    /**
     * When smooth is true the item is only brought into view. When it is false, the item is
     * aligned to the start with zero offset. Neither branch animates, and the call does nothing
     * without a LinearLayoutManager.
     */
    private fun smoothMoveToPosition(
        recyclerView: RecyclerView?,
        position: Int,
        smooth: Boolean
    ) {
        val linearLayoutManager =
            recyclerView?.layoutManager as LinearLayoutManager? ?: return
        if (smooth) {
            linearLayoutManager.scrollToPosition(position)
        } else {
            recyclerView?.scrollToPosition(position)
            linearLayoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * Gates highlight changes in onScrolled. It is false while a scroll-triggered download is
     * pending, so the title row does not jump to a group whose filters are not in the list yet.
     */
    var needRefreshTitleIndex = false

    /**
     * Tapping the same filter twice applies it once, because lastFilter holds the last applied
     * code.
     */
    private fun applyFilter(filterCode: String) {
        //应用过不再应用
        if (lastFilter == filterCode) return
        lastFilter = filterCode
        if (currentBitmap == null) {
            currentBitmap = actonListener?.getPreviewBitmap()
        }
        // The result goes only to the listener, along with the same 5 this view passes in its
        // other listener calls.
        val bitmap = filterMgr.applyFilter(filterCode, currentBitmap)
        actonListener?.onImageChanged(5, "", bitmap)
    }

    /**
     * The order of steps matters. activity and shared must be set before initView and initData use
     * them, and inflation must come before any findViewById call.
     */
    init {
        activity = context as ComponentActivity
        shared = FilterLocalPackage.shared()
        LayoutInflater.from(context).inflate(R.layout.layout_filter_list, this)
        initView()
        initData()
        // The declaration above initialises this flag to false and runs first; setting it here
        // enables highlight tracking from the first drag.
        needRefreshTitleIndex = true
    }

    private fun initData() {
        addDefaultFilters()
    }

    /**
     * Title row: a horizontal list whose items are built and bound by FilterTitleAdapter.
     */
    private fun initTitleFilterRecycler() {
        val titleRecycler = findViewById<RecyclerView>(R.id.view_title_recycler)!!
        val recyclerLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(titleRecycler.context, RecyclerView.HORIZONTAL, false)
        titleRecycler.layoutManager = recyclerLayoutManager
        filterTitleAdapter = FilterTitleAdapter()
        titleRecycler.adapter = filterTitleAdapter
    }

    private fun initViewFilterRecycler() {
        val contentRecycler = findViewById<RecyclerView>(R.id.view_recycler)!!
        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(contentRecycler.context, RecyclerView.HORIZONTAL, false)
        contentRecycler.layoutManager = layoutManager
        // Item size does not depend on content, so adapter refreshes do not force the RecyclerView
        // itself to be measured again.
        contentRecycler.setHasFixedSize(true)
        filterContentAdapter = FilterRecyclerAdapter()
        contentRecycler.adapter = filterContentAdapter
        contentRecycler.addItemDecoration(FilterItemDecoration())
        // Links strip scrolling to the title highlight and to loading groups on demand.
        contentRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var scrolling = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a drag turns scrolling on; settling after a fling keeps the
                // current value, and idle turns it off, so programmatic scrolls do not
                // move the title highlight.
                if (!scrolling) {
                    scrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrolling = false
                }

                //滑动到边界，直接显示滤镜包
                if (!recyclerView.canScrollHorizontally(1)) {
                    // Reaching the right end asks for the group after the highlighted title; past
                    // the last title nothing is requested.
                    val index = filterTitleSelect + 1
                    if (index >= filterGroups.size) return  // 超过限制直接return
                    requestFilter(index)
                }
            }

            // Ignored unless the movement came from a user drag, including the fling that follows
            // it.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!scrolling) {
                    return
                }
                val manager = recyclerView.layoutManager as LinearLayoutManager?
                val fistVisiblePosition = manager!!.findFirstVisibleItemPosition()
                val lastVisiblePosition = manager.findLastVisibleItemPosition()
                val fistFilter: String?
                val lastFilter: String?
                if (fistVisiblePosition == 0) { // 如果正好是第一个item（原图）
                    filterTitleAdapter?.selectTitle(0)
                    return
                } else {
                    fistFilter = filters[fistVisiblePosition]
                    lastFilter = filters[lastVisiblePosition]
                }
                // Group ids of the edge filters are compared with the titles' filterId values
                // below.
                val firstGroupId = shared.getFilterWrap(fistFilter).option.groupId.toInt()
                val lastGroupId = shared.getFilterWrap(lastFilter).option.groupId.toInt()
                // Example for a rightward drag: the current title is 2 and the last visible filter
                // belongs to title 3's group. If the pack for title 3 is missing, the code
                // downloads it and pauses highlighting. Otherwise it highlights 3. Leftward drags
                // do the same using the first visible filter and the previous title, but never for
                // title 0.
                for (j in filterGroups.indices) {
                    val filterId = filterGroups[j].filterId
                    if (j == filterTitleSelect) continue
                    if (filterId == firstGroupId && dx < 0) {
                        val titleIndex = filterTitleSelect - 1
                        // Index 0 has no downloadable group, so leftward downloads stop at title
                        // 1.
                        if (titleIndex > 0) {
                            if (!FilterGroupManager.hasFilter(
                                    recyclerView.context,
                                    filterGroups[titleIndex].filterId
                                )
                            ) {
                                requestFilter(titleIndex)
                                needRefreshTitleIndex = false
                            }
                        }
                        if (needRefreshTitleIndex) {
                            filterTitleAdapter?.selectTitle(j)
                        }
                    }

                    if (filterId == lastGroupId && dx > 0) {
                        val titleIndex = filterTitleSelect + 1
                        if (titleIndex < filterGroups.size) {
                            if (!FilterGroupManager.hasFilter(
                                    recyclerView.context,
                                    filterGroups[titleIndex].filterId
                                )
                            ) {
                                requestFilter(titleIndex)
                                needRefreshTitleIndex = false
                            }
                        }
                        if (needRefreshTitleIndex) {
                            filterTitleAdapter?.selectTitle(j)
                        }
                    }
                }
            }
        })
    }

    /**
     * The callback given to bindMultiState runs resetView, which shows the success state and loads
     * the default filters again.
     */
    private fun initView() {
        val ll = findViewById<LinearLayout>(R.id.ll_bottom)!!
        multiStateContainer = MultiStatePage.bindMultiState(ll) {
            this.resetView()
        }
        // Give-up and apply both report 5 to the listener, through onViewClicked and onTabChanged
        // respectively.
        findViewById<FrameLayout>(R.id.fl_give_up)!!.setOnClickListener { v: View? ->
            actonListener?.onViewClicked(this, 5)
        }

        findViewById<FrameLayout>(R.id.fl_apply)!!.setOnClickListener { v: View? ->
            actonListener?.onTabChanged(5)
        }
        findViewById<ConstraintLayout>(R.id.root)!!.setOnClickListener { v: View -> onRootClick(v) }

        val filterName = findViewById<TextView>(R.id.tv_name)!!
        filterName.setText(R.string.text_filter)

        //添加title Recycler
        initTitleFilterRecycler()
        //添加filterContent Recycler
        initViewFilterRecycler()
    }

    private fun resetView() {
        multiStateContainer?.show(SuccessState::class.java)
        //添加默认的滤镜
        addDefaultFilters()
    }

    /**
     * Caches the item's thumbnail, name, container and selection outline.
     */
    inner class HomeRecyclerHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var thumbnail: ImageView = itemView.findViewById<ImageView>(R.id.control_recycler_img)!!
        var title: TextView = itemView.findViewById<TextView>(R.id.control_recycler_text)!!
        val container: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.viewContainer)!!
        val outline: ImageView = itemView.findViewById<ImageView>(R.id.iv_out_line)!!
    }

    inner class FilterRecyclerAdapter :
        RecyclerView.Adapter<HomeRecyclerHolder>() {
        override fun getItemCount(): Int {
            return filters.size
        }

        /**
         * Position 0 shows a fixed icon on a grey background with no name. Other positions show a
         * thumbnail and name looked up from the package by the filter code.
         */
        override fun onBindViewHolder(holder: HomeRecyclerHolder, position: Int) {
            if (position == 0) { //第一个显示原图
                holder.title.setVisible(false)
                holder.thumbnail.scaleType = ImageView.ScaleType.CENTER
                holder.thumbnail.setImageResource(R.drawable.ic_filter_none)
                holder.thumbnail.setBackgroundColor(Color.parseColor("#CCCCCC"))
            } else {
                holder.title.setVisible(true)
                holder.thumbnail.setBackgroundColor(getColor4(R.color.colorTransparent))
                holder.thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
                val filterOption = FilterLocalPackage.shared().option(filters[position])
                FilterLocalPackage.shared().loadFilterThumb(holder.thumbnail, filterOption)
                holder.title.text = filterOption.name
            }

            holder.thumbnail.setRoundCorners(4)

            // The outline and selected text mark the single item at mFilterPositionSelect.
            if (mFilterPositionSelect == position) {
                holder.outline.setVisible(true)
                holder.title.setSelected(true)
            } else {
                holder.outline.setVisible(false)
                holder.title.setSelected(false)
            }

            // The listener captures the bound position. Every selection calls
            // notifyDataSetChanged, which rebinds the items and refreshes these positions.
            holder.itemView.setOnClickListener {
                selectPosition(position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeRecyclerHolder {
            val item = LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false)
            return HomeRecyclerHolder(item)
        }

        /**
         * Sequence: update the selection, rebind the strip, sync the title highlight, then apply
         * the filter. Choosing the original resets the title highlight to 0 directly.
         */
        private fun selectPosition(position: Int) {
            mFilterPositionSelect = position
            notifyDataSetChanged()
            if (position == 0) {
                filterTitleSelect = 0
                filterTitleAdapter?.notifyDataSetChanged()
            } else {
                selectTitleByContent(position)
            }
            applyFilter(filters[mFilterPositionSelect])
        }
    }

    /**
     * Title row adapter; filterTitleSelect decides which title is drawn in the theme text colour.
     */
    inner class FilterTitleAdapter : RecyclerView.Adapter<ItemViewHolder>() {
        override fun getItemCount(): Int {
            return filterGroups.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val title = holder.itemView as TextView
            val filterGroup = filterGroups[position]
            title.text = filterGroup.filterName
            if (filterTitleSelect == position) {
                title.setTextColor(getColor4(ThemeResources.getThemeTextColor()))
            } else {
                title.setTextColor(getColor4(R.color.text_color_9))
            }
            // Shows local content when the pack is present and the package returns filters for it,
            // or when title 0 is tapped. Anything else starts a download, and its callback scrolls
            // the strip afterwards.
            title.setOnClickListener {
                filterTitleSelect = position
                this@FilterTitleAdapter.notifyDataSetChanged()

                val group = shared.getFilterGroup(filterGroup.filterId.toLong())
                val filters = shared.getGroupFilters(group)
                //判断当前及是否需要下载滤镜包
                if ((FilterGroupManager.hasFilter(context, filterGroup.filterId)
                            && filters != null) || (position == 0)
                ) {
                    //判断是否拥有滤镜包，展示本地内容
                    scrollToPositionByTitle(position)
                } else {
                    requestFilter(position)
                }
            }
        }

        /**
         * Each title is a bare TextView with 16dp side margins that fills the row's height.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val titleView = TextView(parent.context)
            val layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            val padding = UtilsSize.dpToPx(context, 16f)
            layoutParams.setMargins(padding, 0, padding, 0)
            titleView.layoutParams = layoutParams
            titleView.gravity = Gravity.CENTER
            return ItemViewHolder(titleView)
        }

        /**
         * Brings the title into view without pinning it to the edge, then moves the highlight.
         */
        fun selectTitle(titlePosition: Int) {
            smoothMoveToPosition(findViewById(R.id.view_title_recycler)!!, titlePosition, true)
            filterTitleSelect = titlePosition
            notifyDataSetChanged()
        }
    }
}
