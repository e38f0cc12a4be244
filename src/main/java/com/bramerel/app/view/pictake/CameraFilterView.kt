/*
 * Shows the camera's filter picker: a strip of filter group titles above a strip of filter
 * thumbnails, kept in step with each other. Group titles come from
 * FilterGroupManager.filterGroups, and each group's filter codes are flattened from the shared
 * FilterLocalPackage into filters, with a no-filter entry at index 0. Groups not yet stored are
 * downloaded through PhotoEditMgr, and the list is rebuilt afterwards. Tapping a title scrolls the
 * thumbnails to that group's first filter, while tapping a thumbnail highlights the matching title
 * and passes the code to onFilterClickListener. toggleShowList and switchFilterList slide the
 * bottom panel in and out horizontally.
 */
package com.bramerel.app.view.pictake

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.common2.FilterGroupManager
import app.common2.ItemViewHolder
import app.common.util.StatusBarUtils
import app.common2.ThemeResources
import app.common2.ResUtils.getColor4
import app.common2.makeCircular
import app.common2.setVisible
import app.core2.AppFactory
import app.editor.PhotoEditMgr
import cm.lib.utils.UtilsSize
import com.bramerel.app.R
import kotlinx.android.synthetic.main.layout_take_pic_bottom.view.*
import org.lasque.tusdk.core.seles.tusdk.FilterLocalPackage

class CameraFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val activity: ComponentActivity
    private val filterMgr: PhotoEditMgr

    internal var filterTitleAdapter: FilterTitleAdapter? = null
    private var filterContentAdapter: FilterRecyclerAdapter? = null
    private var screenWidth = 0

    internal val shared = FilterLocalPackage.shared()
    /**
     * Index 0 stands for the no-filter entry; resetFilters and selectTitleByContent read group
     * data only from index 1 onward.
     */
    var filterGroups = FilterGroupManager.filterGroups
    /**
     * Flat list of the codes drawn by the thumbnail strip: slot 0 is shared.codes[0], followed by
     * each group's codes in filterGroups order. filterPositionSelect and all scrolling use
     * positions in this list.
     */
    var filters: MutableList<String> = ArrayList()
    var showList = false
    private var bottomLayoutAnimator: ValueAnimator? = null
    /**
     * Index into filters of the highlighted thumbnail; init sets it to 0, so the no-filter entry
     * starts highlighted.
     */
    internal var filterPositionSelect: Int? = null// 选择的滤镜位置
    internal var selectedTitleIndex = 0 // 选中的滤镜组
    var onFilterClickListener: ((filterCode: String) -> Unit)? = null
    /**
     * While this is true, requestFilter returns at once, so title taps during a download are
     * dropped, not queued.
     */
    internal var isRequestFilter = false //防止重复请求滤镜
    var needRefreshTitleIndex = false //需要更新

    init {
        // Throws ClassCastException if the view is inflated with a context that is not a
        // ComponentActivity.
        activity = context as ComponentActivity
        filterMgr = AppFactory.getInstance().createInstance(PhotoEditMgr::class.java)
        // Inflation must come before initView, because the synthetic view properties used there
        // look up children of this layout.
        LayoutInflater.from(context).inflate(R.layout.layout_take_pic_bottom, this)
        initView()
        initData()
        screenWidth = UtilsSize.getScreenWidth(context)
        filterPositionSelect = 0
        needRefreshTitleIndex = true
    }


    private fun addDefaultFilters() {
        if (FilterGroupManager.hasDefaultFilter(context).not()) {
            // With no default group stored, the group at index 1 is downloaded, and its callback
            // rebuilds filters; otherwise the stored groups are loaded and filters is rebuilt from
            // them.
            requestFilter(1)
        } else {
            filterMgr.loadLocalFilterGroups(activity) {
                this.resetFilters()
            }
        }
    }

    private fun initData() {
        this.addDefaultFilters()
    }

    private fun initTitleFilterRecycler() {
        view_title_recycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            filterTitleAdapter = FilterTitleAdapter()
            adapter = filterTitleAdapter
        }
    }

    private fun initView() {
        initViewFilterRecycler()
        initTitleFilterRecycler()
    }

    private fun initViewFilterRecycler() {
        filter_recycle_view.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            filterContentAdapter = FilterRecyclerAdapter()
            adapter = filterContentAdapter
            addOnScrollListener(FilterScrollListener(this, this@CameraFilterView))
        }
    }

    internal fun requestFilter(position: Int) {
        if (isRequestFilter) return
        isRequestFilter = true
        // The thumbnails stay hidden during the download and reappear in the callback, whether or
        // not it succeeded.
        filter_recycle_view.setVisible(false)

        filterMgr.downloadFilterGroup(
            activity, filterGroups[position].filterName
        ) {
            // refreshSelectedTitle sets selectedTitleIndex to position, so the scroll that follows
            // lands on the downloaded group's first filter.
            if (it) {
                resetFilters()
                filterTitleAdapter?.refreshSelectedTitle(position)
                scrollToPositionByTitle(selectedTitleIndex)
            }
            isRequestFilter = false
            needRefreshTitleIndex = true
            filter_recycle_view.setVisible(true)
        }
    }

    internal fun resetFilters() {
        filters.clear()
        // Slot 0 is drawn by the adapter as the no-filter icon, and the loop starts at group 1.
        // Example: if groups 1 and 2 hold 3 and 4 filters, filters has 8 entries and group 2
        // starts at index 4.
        val defaultFilter = shared.codes[0]
        filters.add(0, defaultFilter)
        for (i in 1 until filterGroups.size) {
            val filterGroup = shared.getFilterGroup(filterGroups[i].filterId.toLong())
            val list = shared.getGroupFilters(filterGroup)
            // A group that is not stored locally, or has no filters, adds nothing, so later groups
            // start at lower positions.
            list?.forEach {
                filters.add(it.code)
            }
        }
        filterContentAdapter?.notifyDataSetChanged()
    }

    internal fun scrollToPositionByTitle(position: Int) {
        // Title 0 is the no-filter entry, which always sits at position 0.
        if (position == 0) {
            smoothMoveToPosition(filter_recycle_view, 0, false)
            return
        }
        var index = -1
        val groups = shared.groups
        // Matches the title's filterId against the shared package's group ids; the loop does not
        // stop, so with duplicate ids the last match wins.
        groups.forEachIndexed { i, group ->
            if (group.groupId.toInt() == filterGroups[position].filterId) {
                index = i
            }
        }
        // If the group is not in the local package, nothing scrolls.
        if (index < 0) return
        val groupFilters = shared.getGroupFilters(groups[index])
        // The return inside the inline forEachIndexed exits the whole function, so only the first
        // position holding the group's first code is used. In the example above, title 2 scrolls
        // to position 4.
        filters.forEachIndexed { p, code ->
            if (groupFilters[0].code == code) {
                smoothMoveToPosition(filter_recycle_view, p, false)
                return
            }
        }
    }

    /**
     * Sets selectedTitleIndex to the last group, from 1 onward, whose filters contain the code at
     * filterOptionIndex; if no group contains it, the index keeps its old value.
     */
    internal fun selectTitleByContent(filterOptionIndex: Int) {//根据内容选择标题
        for (p in 1 until filterGroups.size) {
            val filterGroup = shared.getFilterGroup(filterGroups[p].filterId.toLong())

            filterGroup?.let {
                var list = shared.getGroupFilters(it)
                list?.let { option ->
                    for (i in option.indices) {
                        if (filters.get(filterOptionIndex) == option[i].code) {
                            selectedTitleIndex = p
                        }
                    }
                }
            }
        }
        filterTitleAdapter?.notifyDataSetChanged()
    }

    internal fun smoothMoveToPosition(
        recyclerView: RecyclerView?, position: Int, smooth: Boolean
    ) {
        // Returns when the view or its layout manager is null; a layout manager of any other type
        // throws on the cast.
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager? ?: return
        // true only brings the item into view with the least scrolling; false also pins it to the
        // start edge with zero offset.
        if (smooth) {
            layoutManager.scrollToPosition(position)
        } else {
            recyclerView?.scrollToPosition(position)
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    fun toggleShowList() {
        showList = !showList
        changeBottomLayoutAnimator()
    }

    fun switchFilterList(isShow: Boolean) {
        showList = isShow
        changeBottomLayoutAnimator()
    }

    private fun changeBottomLayoutAnimator() {
        // With a screen width of 1080, showing animates translationX from 1080 to 0, so the panel
        // slides in from the right, and hiding runs from 0 to 1080.
        val from = if (showList) screenWidth else 0
        val to = if (showList) 0 else screenWidth
        // Ending the running animator stops its update listener from writing translationX, so two
        // animators never drive the panel at once.
        if (bottomLayoutAnimator?.isRunning == true) {
            bottomLayoutAnimator?.end()
        }
        bottomLayoutAnimator = ValueAnimator.ofInt(from, to).setDuration(300).also {
            it.addListener(object : AnimatorListenerAdapter() {
                // The listeners read showList when they fire, not when they are created. The panel
                // is made visible at the start of a show and hidden only after a hide has slid it
                // off screen.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (showList.not()) {
                        cl_bottom_filter.setVisible(false)
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    if (showList) {
                        cl_bottom_filter.setVisible(true)
                    }
                }
            })

            it.addUpdateListener {
                val animatedValue = it.animatedValue as Int
                cl_bottom_filter.translationX = animatedValue.toFloat()
            }
            it.start()
        }
    }

    inner class FilterRecyclerAdapter : RecyclerView.Adapter<HomeRecyclerHolder>() {
        override fun getItemCount(): Int {
            return filters.size
        }

        override fun onBindViewHolder(holder: HomeRecyclerHolder, position: Int) {
            holder.imageView.makeCircular()
            // The no-filter entry is a grey circle with a centred icon and no title; every other
            // slot loads its thumbnail and name from the shared package.
            if (position == 0) {
                holder.titleText.setVisible(false)
                holder.imageView.scaleType = ImageView.ScaleType.CENTER
                holder.imageView.setImageResource(R.drawable.ic_filter_none)
                holder.imageView.setBackgroundColor(Color.parseColor("#CCCCCC"))
            } else {
                holder.titleText.setVisible(true)
                holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                holder.imageView.setBackgroundColor(getColor4(R.color.colorTransparent))
                val filterOption = FilterLocalPackage.shared().option(filters[position])
                FilterLocalPackage.shared()
                    .loadFilterThumb(holder.imageView, filterOption)
                holder.titleText.text = filterOption.name
            }
            // Every bind sets both branches explicitly, so recycled rows do not keep a previous
            // highlight.
            if (filterPositionSelect != position) {
                holder.frameLayout.setBackgroundResource(R.color.colorTransparent)
                holder.titleText.isSelected = false
            } else {
                holder.frameLayout.setBackgroundResource(R.drawable.shape_filter_selected)
                holder.titleText.isSelected = true
            }

            // position is captured at bind time; the notifyDataSetChanged below rebinds every row,
            // so highlights and listeners are refreshed together.
            holder.itemView.setOnClickListener {
                filterPositionSelect = position
                this.notifyDataSetChanged()
                // Choosing no-filter selects title 0 directly, because selectTitleByContent
                // searches only groups 1 onward.
                if (position == 0) {
                    selectedTitleIndex = 0
                    filterTitleAdapter?.notifyDataSetChanged()
                } else {
                    selectTitleByContent(position)
                }
                onFilterClickListener?.invoke(filters[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeRecyclerHolder {
            return HomeRecyclerHolder(
                LayoutInflater.from(context).inflate(R.layout.item_take_pic_filter, parent, false)
            )
        }
    }

    inner class HomeRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        var titleText: TextView
        var imageView: ImageView
        var frameLayout: FrameLayout
        init {
            // Each !! throws while the holder is created if the item layout lacks that id.
            titleText = itemView.findViewById(R.id.control_recycler_text)!!
            imageView = itemView.findViewById(R.id.control_recycler_img)!!
            frameLayout = itemView.findViewById(R.id.fl_img)!!
        }
    }

    inner class FilterTitleAdapter : RecyclerView.Adapter<ItemViewHolder>() {

        override fun getItemCount(): Int {
            return filterGroups.size
        }

        /**
         * Scrolls the title strip only far enough to show the title, then redraws all titles so
         * just this one takes the theme colour.
         */
        fun refreshSelectedTitle(position: Int) {
            smoothMoveToPosition(view_title_recycler, position, smooth = true)
            selectedTitleIndex = position
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val tv = holder.itemView as TextView
            val filterGroup = filterGroups[position]
            tv.text = filterGroup.filterName
            // The selected title takes the theme text colour and the others are white; this is why
            // selection changes rebind the whole list.
            if (selectedTitleIndex == position) {
                tv.setTextColor(getColor4(ThemeResources.getThemeTextColor()))
            } else {
                tv.setTextColor(Color.WHITE)
            }

            tv.setOnClickListener {
                selectedTitleIndex = position
                notifyDataSetChanged()
                val groupFilters =
                    shared.getGroupFilters(shared.getFilterGroup(filterGroup.filterId.toLong()))
                // && binds tighter than ||: the strip scrolls when the group is marked as
                // downloaded and has local filters, or for title 0. Otherwise the group is
                // downloaded, and the callback scrolls once it finishes.
                if (FilterGroupManager.hasFilter(context, filterGroup.filterId) && groupFilters != null
                    || position == 0
                ) {
                    // 滑动到相关的位置
                    scrollToPositionByTitle(position)
                } else {
                    requestFilter(position)
                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // Titles are plain TextViews built in code: wrap-content width, full row height, 20dp
            // side margins, 8dp vertical padding and centred text, white until bound.
            val tv = TextView(parent.context)
            tv.background = context.getDrawable(R.drawable.ripple_camera_filter_title_click)
            val lp = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT)
            val margin = UtilsSize.dpToPx(context, 20F)
            lp.setMargins(margin, 0, margin, 0)
            tv.setTextColor(Color.WHITE)
            val padding = UtilsSize.dpToPx(parent.context, 8F)
            tv.setPadding(0, padding, 0, padding)
            tv.layoutParams = lp
            tv.gravity = Gravity.CENTER
            return ItemViewHolder(tv)
        }
    }
}
