/*
 * Runs the home page's hot-recommend feed: a pull-to-refresh, load-more staggered grid of cover
 * pictures, plus a horizontal header row of shortcut tiles and ad slots. Each refresh or load-more
 * observes the view model's fetch, turns the returned groups into one cover item per group and
 * hands them to the list adapter. A multi-state container wrapped around the list shows loading,
 * error, empty or success. The list, page number and scroll state are parked in EditStateHolder
 * when the view goes away, and the next view takes them back instead of fetching. Cover
 * impressions are logged once per grid position, tracked in a SparseArray.
 */
package com.bramerel.app.main.fragments

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.putAll
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.config5.AdHost
import com.bramerel.app.PhotoInitializer
import com.bramerel.app.R
import app.config5.ThemeResources
import app.config5.AdBundles
import com.bramerel.app.bean.AdMaterialItem
import com.bramerel.app.bean.ArtItem
import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.bean.HotRecommendBean
import com.bramerel.app.bean.MaterialItem
import app.common2.ItemViewHolder
import app.common2.dpToPx
import app.common2.getMediationMgr
import app.common2.getResString
import app.common2.setVisible
import app.common2.showToast
import app.core2.AppFactory
import app.ad.AdConfigApi
import app.navigation.PageNavigator
import app.databinding.MainHeaderBinding
import app.databinding.PhoFragmentHotRecommendBinding
import com.bramerel.app.log.Analytics
import app.glide.EditStateHolder
import com.bramerel.app.main.MainFragment
import app.base.adapter.AdAwareFragment
import app.base.adapter.BaseListAdapter
import app.ui.banner.CounterViewModel
import app.ui.banner.FuncIconHolder
import app.ui.banner.FuncIconPairHolder
import app.ui.banner.HotListAdapter
import app.ui.banner.requestPictureAd
import cm.lib.utils.Bus
import cm.lib.utils.UtilsNetwork
import cm.lib.utils.UtilsSize
import cm.lib.utils.navigationActivity
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig
import cm.tt.cmmediationchina.core.`in`.IMediationMgr
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zy.multistatepage.bindMultiState
import kotlin.random.Random

/**
 * Fragment behind the feed; the adapter and header bindings are created lazily from the view
 * binding, so nothing may touch them before onCreateView has set binding.
 */
@Route(path = "/photo/PhotoFragment")
class HotRecommendFragment : AdAwareFragment(), AdHost {

    private lateinit var binding: PhoFragmentHotRecommendBinding
    /**
     * Shared with the activity; each retry increments its counter, and initObserver reacts to the
     * count by showing the content state.
     */
    private val mainViewModel: CounterViewModel by activityViewModels()
    private val viewModel: HotRecommendViewModel by viewModels()
    /**
     * The adapter takes the header binding, so creating it also inflates the header and its
     * function row.
     */
    private val adapter: HotListAdapter by lazy { HotListAdapter(mainHeaderBinding) }
    private val mainHeaderBinding: MainHeaderBinding by lazy { initHeaderBinding() }

    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Grid positions whose cover impression was already logged; cleared on every resume, so each
     * resume may log a cover again.
     */
    private val sparseArray = SparseArray<Boolean>(20)
    private var isFirstIn = true
    /**
     * True while one retry is in flight, so repeated callbacks start only one delayed fetch;
     * cleared only when a fetch returns null data.
     */
    private var onRetry = false
    var isViewCreated = false
    /**
     * Recreated in onDestroyView, so the next view binds a new container around its own
     * RecyclerView rather than reusing one tied to the old binding.
     */
    private var multiStateHolder = newMultiStateHolder()
    private val multiStateContainer get() = multiStateHolder.value
    /**
     * The callback passed to bindMultiState shows the loading state, fetches page one as a refresh
     * after 600 ms and bumps the shared counter.
     */
    private fun newMultiStateHolder() = lazy {
        binding.recyclerView.bindMultiState { state ->
            if (!onRetry) {
                onRetry = true
                state.show(com.zy.multistatepage.state.LoadingState::class.java)
                state.postDelayed({ fetchHotRecommend(true) }, 600)
                mainViewModel.incrementCount()
            }
        }.apply {
            (parent as ViewGroup?)?.removeView(this)
            binding.smartRefreshLayout.setRefreshContent(this)
        }
    }

    /**
     * Adapter for the header's horizontal row: position 0 is the five-icon header, every later
     * position is the two-tile item row.
     */
    private val funcAdapter: BaseListAdapter<ItemViewHolder, MaterialItem> =
        object : BaseListAdapter<ItemViewHolder, MaterialItem>() {
            private val headerViewType = 0
            private val itemViewType = 1
            override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                if (holder is FuncIconHolder) bindFuncHeader(holder, position) else if (holder is FuncIconPairHolder) bindFuncItem(
                    holder,
                    position
                )
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
                return if (viewType == headerViewType) {
                    FuncIconHolder(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_function_header,
                            parent,
                            false
                        )
                    )
                } else {
                    FuncIconPairHolder(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_function_item,
                            parent,
                            false
                        )
                    )
                }
            }

            override fun getItemViewType(position: Int): Int {
                return if (position == 0) headerViewType else itemViewType
            }
        }

    /**
     * A single navigator instance is shared by the five icon listeners; icon n opens page n.
     */
    private fun bindFuncHeader(holder: FuncIconHolder, position: Int) {
        val navigator =
            AppFactory.getInstance().createInstance(PageNavigator::class.java)
        holder.iconFunc0.setOnClickListener { v: View -> onFuncHeaderClick0(navigator, v) }
        holder.iconFunc1.setOnClickListener { v: View -> onFuncHeaderClick1(navigator, v) }
        holder.iconFunc2.setOnClickListener { v: View -> onFuncHeaderClick2(navigator, v) }
        holder.iconFunc3.setOnClickListener { v: View -> onFuncHeaderClick3(navigator, v) }
        holder.iconFunc4.setOnClickListener { v: View -> onFuncHeaderClick4(navigator, v) }
    }

    /**
     * Each header icon asks for permission through PhotoInitializer first and navigates only
     * inside the granted callback, passing its index as the page number.
     */
    private fun onFuncHeaderClick0(navigator: PageNavigator, v: View) {
        activity?.let { act ->
            PhotoInitializer.requestPermission(act as AppCompatActivity) { _ ->
                navigator.tryPage(act, 0)
            }
        }
    }

    private fun onFuncHeaderClick1(navigator: PageNavigator, v: View) {
        activity?.let { act ->
            PhotoInitializer.requestPermission(act as AppCompatActivity) { _ ->
                navigator.tryPage(act, 1)
            }
        }
    }

    private fun onFuncHeaderClick2(navigator: PageNavigator, v: View) {
        activity?.let { act ->
            PhotoInitializer.requestPermission(act as AppCompatActivity) { _ ->
                navigator.tryPage(act, 2)
            }
        }
    }

    private fun onFuncHeaderClick3(navigator: PageNavigator, v: View) {
        activity?.let { act ->
            PhotoInitializer.requestPermission(act as AppCompatActivity) { _ ->
                navigator.tryPage(act, 3)
            }
        }
    }

    private fun onFuncHeaderClick4(navigator: PageNavigator, v: View) {
        activity?.let { act ->
            PhotoInitializer.requestPermission(act as AppCompatActivity) { _ ->
                navigator.tryPage(act, 4)
            }
        }
    }

    /**
     * Sizes the two tiles from the screen width. Example with a 1080 px screen at density 3
     * (dpToPx(28) = 84, dpToPx(12) = 36): coverWidth 996, tile five 376 × 489, tile six 352 wide
     * and 233 high, row width 376 + 352 + 36 = 764.
     */
    private fun bindFuncItem(holder: FuncIconPairHolder, position: Int) {
        val screenWidth = UtilsSize.getScreenWidth(context)
        val coverWidth = (screenWidth - dpToPx(28)).toFloat()
        val itemWidth = coverWidth * 0.378f
        val itemHeight = itemWidth * 1.3f
        val factor = 0.354f
        val icon6Width = coverWidth * factor
        val itemWidthInt = itemWidth.toInt() + icon6Width.toInt() + dpToPx(12)
        val itemHeightInt = itemHeight.toInt()

        var params = holder.itemView.layoutParams
        params.width = itemWidthInt
        params.height = itemHeightInt

        holder.itemView.layoutParams = params
        params = holder.iconFunc5.layoutParams
        params.width = itemWidth.toInt()
        params.height = itemHeight.toInt()
        holder.iconFunc5.layoutParams = params

        params = holder.iconFunc6.layoutParams
        params.width = icon6Width.toInt()
        params.height = (icon6Width.toInt() * 0.663f).toInt()
        holder.iconFunc6.layoutParams = params

        holder.iconFunc5.setOnClickListener { v: View -> onFuncItemClick0(v) }
        holder.iconFunc6.setOnClickListener { v: View -> onFuncItemClick1(v) }

    }

    /**
     * Same permission-then-navigate pattern as the header icons, for pages 5 and 6.
     */
    private fun onFuncItemClick0(v: View) {
        activity?.let { act ->
            PhotoInitializer.requestPermission(act as AppCompatActivity) { _ ->
                AppFactory.getInstance().createInstance(PageNavigator::class.java)
                    .tryPage(act, 5)
            }
        }
    }

    private fun onFuncItemClick1(v: View) {
        activity?.let { act ->
            PhotoInitializer.requestPermission(act as AppCompatActivity) { _ ->

                AppFactory.getInstance().createInstance(PageNavigator::class.java)
                    .tryPage(act, 6)
            }
        }
    }

    /**
     * Reports the header's measured height to the parent MainFragment so it can place its icon ad;
     * it is run from a post on the header list so a measure pass has happened first.
     */
    private fun adjustMainIconAdPoi() {
        val headerHeight = mainHeaderBinding.root.measuredHeight
        val fragment = parentFragment
        if (fragment is MainFragment) fragment.updateIconAdPosition(headerHeight)
    }

    /**
     * Each call adds a new observer on the view model's returned data for this view's lifecycle.
     */
    private fun fetchHotRecommend(isRefresh: Boolean) {
        viewModel.fetchHotRecommend().observe(viewLifecycleOwner) { HotRecommendBean ->
            onHotRecommendLoaded(isRefresh, HotRecommendBean)
        }
    }

    /**
     * Sets the page state, builds cover items and either replaces or appends them. Null data
     * during a retry shows the error state and ends the retry; a code of -1 shows the empty state.
     * Any non-null group list switches to success. Without a next page the view model's page goes
     * back to 0.
     */
    private fun onHotRecommendLoaded(isRefresh: Boolean, data: HotRecommendBean?) {
        if (data == null && onRetry) {
            onRetry = false
            multiStateContainer.show(com.zy.multistatepage.state.ErrorState::class.java)
        } else if (data?.code == -1) {
            multiStateContainer.show(com.zy.multistatepage.state.EmptyState::class.java)
        }
        if (data?.group_list != null) {
            multiStateContainer.show(com.zy.multistatepage.state.SuccessState::class.java)
            Analytics.logHotRecommendPage(viewModel.curPage)
        } else if (!UtilsNetwork.isConnect(requireContext())) "网络错误".showToast()
        if (data?.has_next != true) viewModel.curPage = 0
        var items: ArrayList<MaterialItem>? = null
        val group = data?.group_list
        if (data != null && group != null) {
            items = ArrayList<MaterialItem>()
            // For each group only the picture whose pic_id equals the group's cover_id is kept.
            // The apply runs on every picture, so all of them get their group set, not just the
            // kept one. Example: cover_id 7 with pics 5, 7, 9 gives one item, pic 7.
            for (HotGroupBean in group) {
                val cover = HotGroupBean.cover_id
                val pics = HotGroupBean.pic_list
                items.addAll(
                    pics?.filter {
                        it.apply {
                            this.group = HotGroupBean
                        }.pic_id == cover
                    } ?: emptyList()
                )
            }
        }
        val config = AppFactory.getInstance().createInstance(AdConfigApi::class.java)
        val mainNativeInterval = config.mainNativeInterval
        // Marks the adapter ready when the configured native-ad interval differs from the one it
        // holds, then stores the new interval.
        adapter.setReady(mainNativeInterval != adapter.getAdInterval())
        adapter.setAdInterval(mainNativeInterval)
        if (isRefresh) {
            binding.smartRefreshLayout.finishRefresh()

            adapter.refreshItems(items)
            // After a refresh the logged positions from 1 onward move down by the item count,
            // keeping position 0 in place; with no items nothing moves.
            offset(sparseArray, 1, items?.size ?: 0)

        } else {
            binding.smartRefreshLayout.finishLoadMore()

            adapter.appendMaterials(items)

        }
    }

    /**
     * Inflates the header against the main RecyclerView without attaching it, and gives it a
     * horizontal list fed by funcAdapter.
     */
    private fun initHeaderBinding(): MainHeaderBinding {
        val headerBinding = MainHeaderBinding.inflate(
            LayoutInflater.from(context),
            binding.recyclerView,
            false
        )
        val recyclerView = headerBinding.recyclerView
        linearLayoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = linearLayoutManager

        // Placeholder items: the header row and the function item row
        val dummyList = ArrayList<MaterialItem>().apply {
            // Two empty items give exactly one header row and one item row.
            for (i in 0..1) add(MaterialItem())
        }
        funcAdapter.replaceItems(dummyList)
        recyclerView.adapter = funcAdapter
        recyclerView.post { this.onHeaderPosted() }

        recyclerView.addOnScrollListener(RecommendScrollListener(headerBinding))
        return headerBinding
    }

    private fun onHeaderPosted() {
        adjustMainIconAdPoi()
    }

    /**
     * Any change in the shared count shows the content state; the value itself is ignored.
     */
    private fun initObserver() {
        mainViewModel.observeCount(this) { o -> onActivityStateChanged(o) }
    }

    private fun onActivityStateChanged(state: Int?) {
        multiStateContainer.showContent()
    }

    /**
     * Two-column vertical staggered grid; each scroll re-checks which covers are visible and logs
     * new ones as "slide".
     */
    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                logCoverShow(recyclerView, "slide")
            }
        })
    }

    /**
     * 上报封面展示
     */
    private fun logCoverShow(recyclerView: RecyclerView, event: String = "refresh", isNeedLog: Boolean = false) {
        // Runs only while resumed, unless isNeedLog forces it.
        if(lifecycle.currentState!=Lifecycle.State.RESUMED&&!isNeedLog)return
        val childCount = recyclerView.childCount
        if (childCount <= 0) return
        for (i in 0 until childCount) {
            val childAt = recyclerView.getChildAt(i)
            val position = recyclerView.getChildLayoutPosition(childAt)
            // A position already in sparseArray is skipped, so a cover is logged at most once
            // until the array is cleared.
            if (sparseArray[position] == true) continue
            val layoutManager = recyclerView.layoutManager
            // With both flags true the child must be fully inside the list's bounds, endpoints
            // included, to count as shown.
            val show = layoutManager?.isViewPartiallyVisible(childAt, true, true)
            if (show == true) {
                val item = adapter.items[position]
                if (item is HotPicBean) {
                    sparseArray.put(position, true)
                    item.run {
                        // Covers whose group has material_type 3 go to the VIP impression log; all
                        // others use the plain one.
                        if(group?.material_type==3){
                            Analytics.logVipCoverShow(group_name,pic_id,lock,event)
                        }else {
                            Analytics.logCoverShow(group_name,pic_id,lock,event)
                        }
                    }
                }
            }
        }
    }

    /**
     * On an unlock event the matching item is found by equality and redrawn; an item not in the
     * list gives -1 and is ignored.
     */
    private fun observe() {
        Bus.registerEventType(this, "event_type_unlock") { hotPic ->
            adapter.items.indexOf(hotPic).let { i ->
                if (i >= 0 && i < adapter.items.size) adapter.notifyItemChanged(i)
            }
        }
    }

    // Moves every key at or after start by count
    private fun <T : Any> offset(sparseArray: SparseArray<T>, start: Int, count: Int) {
        // Count 0 returns early. Otherwise keys are copied into a new array, shifted or not,
        // before the old one is refilled, so a shifted key cannot overwrite one still waiting to
        // be moved. Example: keys {0, 3} with start 1 and count 10 become {0, 13}.
        if (count == 0) return

        val newSparseArray = SparseArray<T>(sparseArray.size())
        val size = sparseArray.size()
        for (i in 0 until size) {
            val key = sparseArray.keyAt(i)
            val value = sparseArray.valueAt(i)
            if (key >= start) newSparseArray.put(key + count, value)
            else newSparseArray.put(key, value)
        }
        sparseArray.clear()
        sparseArray.putAll(newSparseArray)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PhoFragmentHotRecommendBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Besides the fresh state holder, the items, current page and list scroll state are saved so a
     * recreated view can restore them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        multiStateHolder = newMultiStateHolder()
        val layoutManager = binding.recyclerView.layoutManager
        EditStateHolder.setState(
            adapter.items,
            viewModel.curPage,
            layoutManager?.onSaveInstanceState()
        )
    }

    override fun onResume() {
        super.onResume()
        // The first-enter event is logged once per fragment instance.
        if (isFirstIn) {
            Analytics.logFirstEnter()
            isFirstIn = false
        }
        sparseArray.clear()
        // On the first resume covers are logged as "refresh"; the forced flag lets this run
        // whatever the lifecycle state reads at that moment.
        if(isNeedLog){
            isNeedLog = false
            logCoverShow(binding.recyclerView,"refresh",true)
        }

    }

    /**
     * Starts true so only the first resume forces the cover log.
     */
    private var isNeedLog = true
    private fun onSettingClick(view: View) {
        navigationActivity("/app/SettingActivity")
    }
    private fun onFontSizeClick(view: View) {
        Bus.postEvent("event_type_show_font_size_dialog")
    }

    /**
     * Saves the same snapshot as onDestroyView and sets isProcessing, which makes the next
     * onViewCreated take the list from EditStateHolder instead of fetching.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val layoutManager = binding.recyclerView.layoutManager
        EditStateHolder.setState(
            adapter.items,
            viewModel.curPage,
            layoutManager?.onSaveInstanceState()
        )
        // The user has left for another screen (a template, the editor): a new view takes the list back.
        EditStateHolder.isProcessing = true
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first state shown depends only on whether the device is connected at this moment.
        val state =
            if (UtilsNetwork.isConnect(requireContext())) com.zy.multistatepage.state.SuccessState::class.java else com.zy.multistatepage.state.ErrorState::class.java
        multiStateContainer.show(state)
        PhotoInitializer.initAdRequest(this)
        observe()
        initObserver()
        initRecyclerView()

        binding.constraintHead.setBackgroundResource(ThemeResources.headerBgResource)
        binding.tvFontSize.setBackgroundResource(ThemeResources.iconResource)
        // The money-tab flag decides the font-size button, the title text and, through
        // ThemeResources, the settings icon.
        val showMoney = AppFactory.getInstance().createInstance(AdConfigApi::class.java).hasMoneyTab()
        binding.ivSetting.setVisible(ThemeResources.isWordY1OrFlag(showMoney))
        binding.tvFontSize.setVisible(showMoney)
        if(showMoney) binding.tvTitle.text = getResString(R.string.photo_title)
        else binding.tvTitle.text = "简单抠图"
        binding.ivSetting.setOnClickListener(this::onSettingClick)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = fetchHotRecommend(true)
            override fun onLoadMore(refreshLayout: RefreshLayout) = fetchHotRecommend(false)
        })

        binding.tvFontSize.setOnClickListener(this::onFontSizeClick)

        // When a snapshot is pending, items, page and scroll state are restored and the flag
        // cleared; otherwise a refresh animation plays and page one is fetched.
        if (EditStateHolder.isProcessing) {
            EditStateHolder.artItems.let {
                adapter.replaceItems(it)
                viewModel.curPage = EditStateHolder.selectedIndex
                binding.recyclerView.layoutManager?.onRestoreInstanceState(EditStateHolder.savedState)
                EditStateHolder.isProcessing = false
            }
        } else {
            binding.smartRefreshLayout.autoRefreshAnimationOnly()
            fetchHotRecommend(true)

        }
        // Read by getRandomHotItem, which returns null until the view is ready.
        isViewCreated = true
    }



    private val mediationMgr: IMediationMgr = getMediationMgr()
    /**
     * On a picture-ad impression another picture ad is requested; when one loads, visible ad rows
     * are taken out of the list.
     */
    private val mediationListener = object : SimpleMediationMgrListener() {
        override fun onAdImpression(iMediationConfig: IMediationConfig, obj: Any?) {
            val type = iMediationConfig.getAdKey()
            if ("view_ad_picture" == type) requestPictureAd(mediationMgr, "impression")
        }

        override fun onAdLoaded(iMediationConfig: IMediationConfig, obj: Any?) {
            val type: String = iMediationConfig.getAdKey()
            if ("view_ad_picture" == type) refreshAd()
        }
    }

    /**
     * Reads positions against a copy of the items, so removing a row does not shift the indices
     * used for later children in the same pass.
     */
    private fun refreshAd() {
        val childCount = binding.recyclerView.childCount
        if (childCount <= 0) return
        val items = adapter.items.toList()
        for (i in 0 until childCount) {
            val layoutPosition = binding.recyclerView.getChildLayoutPosition(binding.recyclerView.getChildAt(i))
            if (items.get(layoutPosition) is AdMaterialItem) {
                adapter.removeItem(items[layoutPosition])
            }
        }
    }

    // Random picks that did not land on a HotPicBean
    var randomCount: Int = 0

    /**
     * Picks a random item; a non-HotPicBean pick counts a miss and tries again. The counter is
     * kept across calls, so once it reaches 8 any miss returns null.
     */
    fun getRandomHotItem(): HotPicBean? {
        if (!isViewCreated) return null

        adapter.items.let { userItems ->
            if (userItems.isEmpty()) return null
            userItems[Random.nextInt(userItems.size)].let { item ->
                if (item is HotPicBean) return item
            }
        }
        return if (++randomCount >= 8) null else getRandomHotItem()
    }

    /**
     * Registers the picture-ad listener for this fragment's lifecycle and requests every ad key
     * the page uses. The main icon ad is shown at once if already loaded, or on its load callback
     * otherwise.
     */
    override fun requestAd() {
        mediationMgr.addLifecycleListener(mediationListener, this)
        val m = getMediationMgr()
        m.requestAdAsync("view_ad_icon_main", "picture_create")
        requestPictureAd(m, "picture_create")
        m.requestAdAsync("page_ad_picture_photo", "picture_create")
        m.requestAdAsync("page_ad_save", "picture_create")
        m.requestAdAsync("page_ad_album_half", "picture_create")
        m.requestAdAsync("page_ad_watermark", "picture_create")

        if (m.isAdLoaded("view_ad_icon_main")) {
            view?.findViewById<View?>(R.id.llIconAdContainer)?.visibility = View.VISIBLE
            m.showAdView(
                "view_ad_icon_main",
                view?.findViewById<ViewGroup?>(R.id.flAdContainer),
                AdBundles.createBundle()
            )
        } else {
            m.addLifecycleListener(object : SimpleMediationMgrListener() {
                override fun onAdLoaded(iMediationConfig: IMediationConfig, obj: Any?) {
                    if ("view_ad_icon_main" == iMediationConfig.adKey) {
                        view?.findViewById<View?>(R.id.llIconAdContainer)?.visibility = View.VISIBLE
                        m.showAdView(
                            "view_ad_icon_main",
                            view?.findViewById<ViewGroup?>(R.id.flAdContainer),
                            AdBundles.createBundle()
                        )
                    }
                }
            }, this)
        }
    }

    override fun onAdHide() {
    }

    override fun onAdPlaceholder() {
    }

    companion object {
        const val REQUEST_NONE = 0x0
        const val REQUEST_REFRESH = 0x1
        const val REQUEST_LOAD_MORE = 0x2
        const val REQUEST_RETRY = 0x3
    }

}
