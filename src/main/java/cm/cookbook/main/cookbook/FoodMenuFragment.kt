/*
 * Shows a cookbook menu as two lists: menu channels on one side and a paged list of dishes for the
 * chosen channel on the other. Every request goes to the ICookBookMenuMgr obtained from
 * CookBookFactory. Results come back through one lifecycle listener registered against this
 * fragment, so initListener must run before loadData. The callbacks share mMenuChannel, mMenuPage
 * and isLoadMore: a channel tap resets to page 1 and replaces the detail list, while load-more
 * increments the page and appends. The state view shows loading, error or data, and its retry
 * repeats the initial menu request.
 */
package cm.cookbook.main.cookbook

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import cm.cookbook.bean.CookBookMenu
import cm.cookbook.bean.CookBookMenuDetail
import app.cache.CookBookFactory
import cm.cookbook.core.cookbook.ICookBookMenuListener
import cm.cookbook.core.cookbook.ICookBookMenuMgr
import cm.cookbook.databinding.FragmentCookFoodMenuBinding
import app.cookbook.adapter.CookBookMenuAdapter
import app.cookbook.adapter.CookBookMenuDetailAdapter
import com.model.base.base.BaseFragment
import com.model.base.view.StateView

class FoodMenuFragment : BaseFragment<FragmentCookFoodMenuBinding>() {

    /**
     * Set by onMenuLoaded or by a channel tap, and it must be set before a load-more request reads
     * it.
     */
    lateinit var mMenuChannel: String
    /**
     * Tells onMenuDetailLoaded whether to append (true) or to replace the list and scroll to the
     * top (false).
     */
    var isLoadMore: Boolean = false
    private lateinit var mCookBookMenuAdapter: CookBookMenuAdapter
    private lateinit var mCookBookMenuDetailAdapter: CookBookMenuDetailAdapter
    /**
     * Page index for detail requests. For example, a channel tap requests page 1, and two
     * load-mores after it request pages 2 and 3.
     */
    var mMenuPage = 1

    private fun loadData() {
        stateView.setState(StateView.State.STATE_LOADING)
        CookBookFactory.sInstance.createInstance<ICookBookMenuMgr>(ICookBookMenuMgr::class.java).startCookBookMenu()
    }

    private fun initListener() {
        CookBookFactory.sInstance.createInstance<ICookBookMenuMgr>(ICookBookMenuMgr::class.java)
            .addLifecycleListener(object : ICookBookMenuListener() {
                override fun onStart() {}

                override fun onError() {
                    stateView.setState(StateView.State.STATE_ERROR)
                }

                // Resets paging and selects the first channel. This callback itself issues no
                // detail request.
                override fun onMenuLoaded(mData: CookBookMenu) {
                    mCookBookMenuAdapter.updateMenuList(mData.list)
                    mMenuPage = 1
                    mMenuChannel = mData.list[0].menu_channel
                }

                override fun onMenuDetailLoaded(mData: CookBookMenuDetail) {
                    // On the load-more path the state view is not touched, and finishLoadMore ends
                    // the footer's loading state.
                    if (isLoadMore) {
                        viewBinding.refreshLayout.finishLoadMore()
                        mCookBookMenuDetailAdapter.addData(mData.list)
                    } else {
                        stateView.setState(StateView.State.STATE_DATA)
                        mCookBookMenuDetailAdapter.setList(mData.list)
                        viewBinding.rvMenuDetail.scrollToPosition(0)
                    }

                }
            }, this)


        // Retry from the state view reloads the menu
        stateView.attach(viewBinding.flContainer) {
            stateView.setState(StateView.State.STATE_LOADING)
            CookBookFactory.sInstance.createInstance<ICookBookMenuMgr>(ICookBookMenuMgr::class.java).startCookBookMenu()
        }

        // isLoadMore stays true until the next channel tap clears it.
        viewBinding.refreshLayout.setOnLoadMoreListener {
            mMenuPage++
            isLoadMore = true
            CookBookFactory.sInstance.createInstance<ICookBookMenuMgr>(ICookBookMenuMgr::class.java)
                .getCookBookMenuDetail(mMenuChannel, mMenuPage)
        }
    }

    private fun initView() {
        viewBinding.rvMenu.layoutManager = LinearLayoutManager(requireContext())
        // A tap shows loading and restarts at page 1 for the tapped channel. Because isLoadMore
        // ends up false, the result replaces the detail list.
        mCookBookMenuAdapter = CookBookMenuAdapter {
            stateView.setState(StateView.State.STATE_LOADING)
            mMenuPage = 1
            mMenuChannel = it.menu_channel
            CookBookFactory.sInstance.createInstance<ICookBookMenuMgr>(ICookBookMenuMgr::class.java)
                .getCookBookMenuDetail(mMenuChannel, mMenuPage)
            isLoadMore = false
        }
        viewBinding.rvMenu.adapter = mCookBookMenuAdapter

        viewBinding.rvMenuDetail.layoutManager = LinearLayoutManager(requireContext())
        mCookBookMenuDetailAdapter = CookBookMenuDetailAdapter()
        viewBinding.rvMenuDetail.adapter = mCookBookMenuDetailAdapter
    }

    override fun initViewBinding(inflater: LayoutInflater): FragmentCookFoodMenuBinding {
        return FragmentCookFoodMenuBinding.inflate(inflater)
    }

    /**
     * Rebinds both lists in full so that their rows are redrawn after a font size change.
     */
    override fun fontSizeChange() {
        mCookBookMenuAdapter.notifyDataSetChanged()
        mCookBookMenuDetailAdapter.notifyDataSetChanged()
    }

    /**
     * initListener registers the result callback before loadData starts the first request.
     */
    override fun init() {
        initView()
        initListener()
        loadData()
    }
}
