/*
 * Shows recommended recipes in a two-column grid, filled by the RecommendModel obtained from
 * CookBookFactory, which reports the first load, later pages and errors to a listener bound to
 * this fragment. init must call initView before initListener, because the listener callbacks use
 * mAdapter. Tapping an item opens the detail screen for a result, and an OK result redraws the
 * list. Pulling up to load more calls the model's refresh, and the state view's retry repeats the
 * first request.
 */
package cm.cookbook.main.cookbook

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import cm.cookbook.bean.CookBookRecommend
import cm.cookbook.bean.CookBookRecommendBean
import app.cache.CookBookFactory
import cm.cookbook.core.recommend.RecommendListener
import cm.cookbook.core.recommend.RecommendModel
import cm.cookbook.databinding.FragmentCookRecommendBinding
import app.cookbook.adapter.CookBookRecommendAdapter
import com.model.base.base.BaseFragment
import com.model.base.view.StateView
import com.scwang.smart.refresh.layout.api.RefreshLayout

class RecommendFragment : BaseFragment<FragmentCookRecommendBinding>() {

    private lateinit var mLayoutManager: GridLayoutManager
    private lateinit var mAdapter: CookBookRecommendAdapter
    lateinit var mCookBookDetailARL: ActivityResultLauncher<Intent>

    /**
     * Only RESULT_OK triggers a full redraw, so a cancelled return leaves the rows untouched.
     */
    private fun onDetailResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            mAdapter.notifyDataSetChanged()
        }
    }

    // First item spans the full row, the rest take one column each
    class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * Works with the span count of 2 set in initView: position 0 fills both columns, then
         * positions 1 and 2 share the next row.
         */
        override fun getSpanSize(position: Int): Int {
            return if (position == 0) 2 else 1
        }
    }

    private fun initView() {
        // Registered here so that onItem can launch it; launching before init runs would touch an
        // uninitialized lateinit.
        mCookBookDetailARL = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ::onDetailResult)
        val recyclerView = viewBinding.recyclerView
        mLayoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = SpanSizeLookup()
        }
        recyclerView.layoutManager = mLayoutManager
        mAdapter = CookBookRecommendAdapter(this::onItem)
        recyclerView.adapter = mAdapter
    }

    private fun onItem(item: CookBookRecommend) {
        viewBinding.recyclerView.apply {
            // The tapped item travels under the "data" key, and the returned result arrives in
            // onDetailResult.
            val intent = Intent(context, CookBookDetailActivity::class.java)
            intent.putExtra("data", item)
            mCookBookDetailARL.launch(intent)
        }
    }

    private fun initListener() {
        CookBookFactory.sInstance.createInstance(RecommendModel::class.java)
            .addLifecycleListener(object : RecommendListener() {
                override fun onStart() {}

                // Switches the state view to content before appending the first page of items.
                override fun onRecommendLoaded(data: CookBookRecommendBean) {
                    stateView.state = StateView.State.STATE_DATA
                    mAdapter.addData(data.list)
                }

                override fun onError() {
                    stateView.state = StateView.State.STATE_ERROR
                }

                override fun onRecommendUpdated(data: CookBookRecommendBean) {
                    // Load-more results are added to the list data and do not change the state
                    // view.
                    viewBinding.refreshLayout.finishLoadMore()
                    mAdapter.addData(data.list)
                }
            }, this)
        // The listener is attached above, before this request is issued, so the request's
        // callbacks reach this fragment.
        CookBookFactory.sInstance.createInstance(RecommendModel::class.java).getCookBookRecommend()

        stateView.state = StateView.State.STATE_LOADING
        // Load-more reaches the model's refresh, and its results return through
        // onRecommendUpdated, which ends the load-more spinner.
        viewBinding.refreshLayout.setOnLoadMoreListener(this::onRefresh)
        // The retry action resets the loading state and repeats the initial request.
        stateView.attach(viewBinding.flContainer) {
            stateView.state = StateView.State.STATE_LOADING
            CookBookFactory.sInstance.createInstance(RecommendModel::class.java).getCookBookRecommend()
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        CookBookFactory.sInstance.createInstance(RecommendModel::class.java).refresh()
    }

    override fun initViewBinding(inflater: LayoutInflater): FragmentCookRecommendBinding {
        return FragmentCookRecommendBinding.inflate(inflater)
    }

    override fun fontSizeChange() {
        // Rebinds every row so that the item views pick up the new font size.
        mAdapter.notifyDataSetChanged()
    }

    override fun init() {
        initView()
        initListener()
    }

}
