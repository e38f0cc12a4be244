/*
 * Hosts a material library as three fixed pages behind a tab strip, wrapped in a multi-state
 * container that switches between loading, error and success views. Other code reports the load
 * outcome through dataSuccess and dataError, and a retry tap re-triggers loading through the view
 * model's refreshData. A parent/child selection pair is stored by changeSelectState and reported
 * to BgImageManager on every resume once both indices are set. Ad slots for this screen are
 * requested and released through the AdHost methods.
 */
package com.bramerel.app.main.material

import android.os.Bundle
import androidx.activity.viewModels
import cm.lib.utils.UtilsSize
import cm.logic.utils.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.config5.AdHost
import com.bramerel.app.R
import com.bramerel.app.analytics.MaterialLibAnalytics
import app.base.adapter.FragmentCreatorStateAdapter
import app.core2.AppFactory
import app.photo.background.BgImageManager
import com.bramerel.app.core.viewmodel.MaterialLibViewModel
import app.databinding.MaterialLibBinding
import app.solrovex.ext.getColor
import app.solrovex.ext.getDimensionSize
import com.bramerel.app.main.base.BaseActivity
import com.bramerel.app.main.fragments.MaterialLibFragment
import app.common2.dpToPx
import app.common2.getMediationMgr
import com.bramerel.app.view.StateTextView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.ErrorState
import com.zy.multistatepage.state.LoadingState
import com.zy.multistatepage.state.SuccessState

class MaterialLibActivity : BaseActivity(), AdHost {

    private val binding by lazy { MaterialLibBinding.inflate(layoutInflater) }
    private var multiStateContainer: MultiStateContainer? = null

    /**
     * Both indices start at -1, meaning nothing is selected yet; only changeSelectState changes
     * them, and nothing here resets them.
     */
    private var selectParentIndex = -1
    private var selectChildIndex = -1

    val viewModel: MaterialLibViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseActivity>.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // The report needs both indices to be set: a pair such as (2, 5) is reported on this and
        // every later resume, while (2, -1) is skipped.
        if (selectChildIndex != -1 && selectParentIndex != -1) {
            AppFactory.getInstance().createInstance(BgImageManager::class.java).reportSize(selectParentIndex, selectChildIndex)
        }
    }

    private fun initView() {
        // MultiStatePage calls this lambda when a retry is requested, passing the bound container.
        multiStateContainer = MultiStatePage.bindMultiState(binding.containerLayout) { retryLoad(this, it) }
        setView()
    }

    private fun retryLoad(activity: MaterialLibActivity, container: MultiStateContainer) {
        activity.multiStateContainer?.show(LoadingState::class.java)
        // A retry switches the container to the loading state first, then asks the view model to
        // refresh, so a late result replaces that state through dataSuccess or dataError.
        activity.viewModel.refreshData.value = true
    }

    private fun setView() {
        val tabs = resources.getStringArray(R.array.material_lib_tabs)
        // Swiping is off, so pages change only when a tab is tapped and the mediator moves the
        // pager.
        binding.viewPager.isUserInputEnabled = false
        // The page count is fixed at 3, and createTabView indexes the tabs string array by
        // position, so that array needs at least three entries.
        binding.viewPager.adapter = FragmentCreatorStateAdapter(this, 3) {
            MaterialLibFragment.newInstance(it)
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            createTabView(this, tabs, tab, position)
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener())
        // Tab 0 is logged here directly, because the listener added above reports only later
        // selection changes.
        MaterialLibAnalytics.onTabShow(0)
    }

    private fun createTabView(act: MaterialLibActivity, tabs: Array<String>, tab: TabLayout.Tab, position: Int) {
        // Each tab gets a text view that carries its own selected and unselected sizes and
        // colours.
        val textView = StateTextView(act, R.dimen.tab_text_selected.getDimensionSize(act),
            R.dimen.tab_text_unselect.getDimensionSize(act),
            R.color.colorModifySelect.getColor(act), R.color.colorModifyUnSelect.getColor(act))
        textView.text = tabs[position]
        tab.customView = textView
    }

    // The first failure only shows the error state; later failures also show a toast
    private var showToast = false
    fun dataError() {
        multiStateContainer?.show(ErrorState::class.java)
        if (showToast) {
            ToastUtils.show(getString(R.string.text_no_network))
        }
        // The flag is set after the check, so the first error shows no toast and every later one
        // does.
        showToast = true
    }

    fun dataSuccess() {
        multiStateContainer?.show(SuccessState::class.java)
    }

    override fun releaseAd() {
        getMediationMgr().releaseAd("view_ad_material")
    }

    override fun requestAd() {
        getMediationMgr().apply {
            // The width is the screen width minus a 38dp margin, in dp: a 1080px screen at density
            // 3 gives (1080 - 114) / 3 = 322dp.
            requestAdAsync("view_ad_material", "material_create",
                UtilsSize.pxToDp(this@MaterialLibActivity, UtilsSize.getScreenWidth(this@MaterialLibActivity).toFloat() - dpToPx(38)), 0)
            requestAdAsync("view_ad_pic_detail", "material_create",
                UtilsSize.pxToDp(this@MaterialLibActivity, UtilsSize.getScreenWidth(this@MaterialLibActivity).toFloat() - dpToPx(30)), 0)
            // The page ad is requested without a width argument.
            requestAdAsync("page_ad_material", "material_create")
        }
    }

    /**
     * The values are stored without any range check, so a pair that includes -1 turns the resume
     * report back off.
     */
    fun changeSelectState(parentIndex: Int, childIndex: Int) {
        this.selectParentIndex = parentIndex
        this.selectChildIndex = childIndex
    }

    /**
     * Only tab selections are logged, with the tab position; unselect and reselect events are
     * ignored.
     */
    private class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                MaterialLibAnalytics.onTabShow(it.position)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}

    }
}
