/*
 * Shows a paged list of couplet content for the type key and title passed in the launch intent.
 * Pull-to-refresh resets the page to 1 and load-more advances it, and both ask the model for that
 * page. Results come back through the callback registered in loadData, which replaces the list for
 * page 1 and appends for any later page. init must read the extras and create mAdapter before
 * initView and loadData, since both use them.
 */
package com.alvaza.couplet.main

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.StatusBarUtils
import com.alvaza.couplet.bean.CoupletContentListTypeMenu
import app.couplet.data.CoupletFactory
import app.couplet.data.callback.CoupletMenuCallback
import app.couplet.data.callback.CoupletMgr
import app.couplet.databinding.CoupletTypeListBinding
import app.couplet.adapter.CoupletContentAdapter
import com.model.base.base.BaseActivity
import com.model.base.view.StateView

class CoupletTypeListActivity : BaseActivity<CoupletTypeListBinding>() {
    private val model = CoupletFactory.sInstance.createInstance(CoupletMgr::class.java)

    /**
     * Current page, shared by the two refresh listeners and the result callback; after two
     * load-more gestures it is 3, so the next result is appended rather than replacing the list.
     */
    var mMenuPage = 1
    var item = ""

    private lateinit var mAdapter: CoupletContentAdapter

    companion object {
        fun start(activity: Activity, item: String, title: String) {
            activity.startActivity(Intent(activity, CoupletTypeListActivity::class.java).apply {
                putExtra("item", item)
                putExtra("title", title)
            })
        }
    }

    private fun initView() {
        stateView.attach(viewBinding.contentLayout) { stateView.setState(StateView.State.STATE_LOADING) }

        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(this@CoupletTypeListActivity)
            adapter = mAdapter
        }

        viewBinding.smartRefresh.apply {
            setOnRefreshListener {
                // Resetting to 1 before requesting makes the callback clear the old rows when this
                // response arrives.
                mMenuPage = 1
                model.requestContentList(item, mMenuPage)
            }
            setOnLoadMoreListener {
                mMenuPage += 1
                model.requestContentList(item, mMenuPage)
            }
        }
    }

    private fun loadData() {
        stateView.setState(StateView.State.STATE_LOADING)
        model.requestContentList(item, mMenuPage)

        model.addListener(this, object : CoupletMenuCallback {
            override fun onContentListTypeMenu(mData: CoupletContentListTypeMenu) {
                stateView.setState(StateView.State.STATE_DATA)

                // The first page replaces the list, later pages are appended
                if (mMenuPage == 1) {
                    mAdapter.clearItems()
                }

                mAdapter.addItems(mData.list)
                viewBinding.smartRefresh.apply {
                    // Both are finished on every result because the callback cannot tell whether a
                    // refresh or a load-more produced it.
                    finishRefresh()
                    finishLoadMore()
                }
            }
        })
    }

    override fun fontSizeChange() {
        // Rebinds every row so visible text is redrawn after a font size change.
        mAdapter.notifyDataSetChanged()
    }

    override fun initViewBinding(inflater: LayoutInflater): CoupletTypeListBinding =
        CoupletTypeListBinding.inflate(inflater)

    override fun init() {
        // A missing extra becomes an empty string, so item is never null when passed to
        // requestContentList.
        item = intent.getStringExtra("item").orEmpty()
        viewBinding.toolbar.setTitle(intent.getStringExtra("title"))
        // Created before initView assigns it to the RecyclerView; touching the lateinit property
        // earlier would throw.
        mAdapter = CoupletContentAdapter()

        StatusBarUtils.setTransparentStatusBar(this)
        initView()
        loadData()
    }
}
