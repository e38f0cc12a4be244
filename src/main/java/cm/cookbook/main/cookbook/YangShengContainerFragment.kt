/*
 * Shows three radio tabs above a list. It asks a shared manager for a channel list and labels the
 * tabs with its first three channels. When a tab is checked, it requests that channel's detail and
 * shows the detail's items in the RecyclerView. Results come back only through the lifecycle
 * listener registered in initListener, which moves a StateView between loading, data and error.
 * init runs initView, then initListener, then loadData, so the adapter exists and the listener is
 * registered before any request is made.
 */
package cm.cookbook.main.cookbook

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ViewUtils
import cm.cookbook.R
import cm.cookbook.bean.CookBookYangSheng
import cm.cookbook.bean.CookBookYangShengDetail
import app.cache.CookBookFactory
import cm.cookbook.core.cookbook.CookBookLifecycleListener
import cm.cookbook.core.cookbook.ICookBookYangShengMgr
import app.cookbook.binding.FragmentCookYangshengBinding
import app.cookbook.adapter.CookBookYangShengAdapter
import cm.logic.utils.ToastUtils
import com.model.base.base.BaseFragment
import com.model.base.view.StateView

class YangShengContainerFragment : BaseFragment<FragmentCookYangshengBinding>() {

    /**
     * Channel list stored by onYangShengLoaded. The tab handler, the retry handler and the
     * row-click callback all index into its list, and reading this lateinit field before it is set
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mCookBookYangSheng: CookBookYangSheng

    /**
     * Index 0, 1 or 2 of the checked tab in mCookBookYangSheng.list. The tab handler writes it,
     * and the retry handler and the row-click callback read it.
     */
    private var mTitleIndex = 0

    /**
     * Detail of the checked tab's channel, kept so a row click can pass the whole detail to the
     * detail activity.
     */
    private lateinit var mCookBookYangShengDetail: CookBookYangShengDetail

    private lateinit var mCookBookYangShengAdapter: CookBookYangShengAdapter

    private fun loadData() {
        // Requests the channel list. The answer arrives in onYangShengLoaded, which only labels
        // the tabs, so no detail is requested until a tab is checked.
        CookBookFactory.sInstance.createInstance(ICookBookYangShengMgr::class.java)
            .startYangSheng()
        stateView.setState(StateView.State.STATE_LOADING)
    }

    private fun initListener() {

        viewBinding.yangshengRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list cannot move further down; the toast
                // is shown only when a downward scroll reaches the end.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    ToastUtils.show("已经到底了")
                }
            }
        })

        // Retry from the error state repeats the detail request for the selected tab, or the
        // channel-list request if the channel list has not been loaded yet.
        stateView.attach(viewBinding.root) {
            stateView.setState(StateView.State.STATE_LOADING)
            val mgr = CookBookFactory.sInstance.createInstance(ICookBookYangShengMgr::class.java)
            if (::mCookBookYangSheng.isInitialized && viewBinding.rbGroup.checkedRadioButtonId != View.NO_ID) {
                mgr.getYangShengDetail(mCookBookYangSheng.list[mTitleIndex].health_channel)
            } else {
                mgr.startYangSheng()
            }
        }

        CookBookFactory.sInstance.createInstance(ICookBookYangShengMgr::class.java)
            .addLifecycleListener(object : CookBookLifecycleListener() {
                override fun onStart() {}


                override fun onError() {
                    // The manager's error callback switches to the error state; the retry handler
                    // attached above then decides which request to repeat.
                    stateView.setState(StateView.State.STATE_ERROR)
                }

                // The detail is stored before the adapter gets its list, so a row click on these
                // items finds mCookBookYangShengDetail set. Scrolling to 0 makes a newly chosen
                // tab's list start at its first item rather than at the previous tab's scroll
                // offset.
                override fun onDetailLoaded(mData: CookBookYangShengDetail) {
                    stateView.setState(StateView.State.STATE_DATA)
                    mCookBookYangShengDetail = mData
                    mCookBookYangShengAdapter.updateData(mData.list)
                    viewBinding.yangshengRecycler.scrollToPosition(0)
                }

                // Assumes a non-empty channel list has at least three entries; a shorter one
                // throws IndexOutOfBoundsException here. The three radio buttons map to list indices 0, 1
                // and 2.
                override fun onYangShengLoaded(mData: CookBookYangSheng) {
                    // An empty channel list has nothing to show: the error state offers a retry.
                    if (mData.list.isEmpty()) {
                        stateView.setState(StateView.State.STATE_ERROR)
                        return
                    }
                    mCookBookYangSheng = mData
                    viewBinding.rbFirst.text = mCookBookYangSheng.list[0].health_channel_cn
                    viewBinding.rbSecond.text = mCookBookYangSheng.list[1].health_channel_cn
                    viewBinding.rbThird.text = mCookBookYangSheng.list[2].health_channel_cn
                }
            },this)

        // Each branch does the same steps for one tab: it colours the checked button with the
        // select colour and the other two with the unselect colour. It then requests the detail
        // for the matching channel, shows loading and records the index. For example, checking
        // rb_2 requests list[1].health_channel and sets mTitleIndex to 1. An id matching none of
        // the three ids changes nothing.
        viewBinding.rbGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_1) {
                viewBinding.rbFirst.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.yangsheng_title_select_color
                    )
                )
                viewBinding.rbSecond.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.yangsheng_title_unselect_color
                    )
                )
                viewBinding.rbThird.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.yangsheng_title_unselect_color
                    )
                )
                // Reads the stored channel list, so this relies on onYangShengLoaded having run
                // before the button was checked.
                CookBookFactory.sInstance
                    .createInstance(ICookBookYangShengMgr::class.java)
                    .getYangShengDetail(mCookBookYangSheng.list[0].health_channel)
                // Loading is shown right after the request is made; onDetailLoaded or onError
                // later replaces it.
                stateView.setState(StateView.State.STATE_LOADING)
                mTitleIndex = 0
            }

            if (checkedId == R.id.rb_2) {
                viewBinding.rbFirst.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.yangsheng_title_unselect_color
                    )
                )
                viewBinding.rbSecond.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.yangsheng_title_select_color
                    )
                )
                viewBinding.rbThird.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.yangsheng_title_unselect_color
                    )
                )
                CookBookFactory.sInstance
                    .createInstance(ICookBookYangShengMgr::class.java)
                    .getYangShengDetail(mCookBookYangSheng.list[1].health_channel)
                stateView.setState(StateView.State.STATE_LOADING)
                mTitleIndex = 1
            }

            if (checkedId == R.id.rb_3) {
                viewBinding.rbFirst.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.yangsheng_title_unselect_color
                    )
                )
                viewBinding.rbSecond.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.yangsheng_title_unselect_color
                    )
                )
                viewBinding.rbThird.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.yangsheng_title_select_color
                    )
                )
                CookBookFactory.sInstance
                    .createInstance(ICookBookYangShengMgr::class.java)
                    .getYangShengDetail(mCookBookYangSheng.list[2].health_channel)
                stateView.setState(StateView.State.STATE_LOADING)
                mTitleIndex = 2
            }
        }
    }

    /**
     * Sets a vertical LinearLayoutManager and creates the adapter, which onDetailLoaded and
     * fontSizeChange both use afterwards.
     */
    private fun initView() {
        viewBinding.yangshengRecycler.layoutManager =
            LinearLayoutManager(requireContext())
        // The block receives the clicked row's position and opens the detail activity with the
        // whole detail, that position and the checked tab's label. For example, with mTitleIndex 1
        // and a click on row 3, it passes pos 3 and list[1].health_channel_cn.
        mCookBookYangShengAdapter =
            CookBookYangShengAdapter(block = { pos ->
                CookBookYangShengDetailActivity.start(
                    requireContext(),
                    mCookBookYangShengDetail,
                    pos,
                    mCookBookYangSheng.list[mTitleIndex].health_channel_cn
                )
            })
        viewBinding.yangshengRecycler.adapter = mCookBookYangShengAdapter
    }

    override fun initViewBinding(inflater: LayoutInflater): FragmentCookYangshengBinding {
        return FragmentCookYangshengBinding.inflate(inflater)
    }

    /**
     * Resets the three tab labels to the common_14dp size and then redraws the list rows.
     */
    override fun fontSizeChange() {
        ViewUtils.setTextSizeFromResource(viewBinding.rbFirst, R.dimen.common_14dp)
        ViewUtils.setTextSizeFromResource(viewBinding.rbSecond, R.dimen.common_14dp)
        ViewUtils.setTextSizeFromResource(viewBinding.rbThird, R.dimen.common_14dp)
        // Rebinds every row so the items pick up the new text size; it uses the adapter created in
        // initView.
        mCookBookYangShengAdapter.notifyDataSetChanged()
    }

    override fun init() {
        initView()
        initListener()
        loadData()
    }


}
