/*
 * Lists the articles for one knowledge type, which start passes in through the "type" and "title"
 * Intent extras. init makes the status bar transparent, builds the list and its adapter, then asks
 * CoupletMgr for the list. The callback registered on the manager switches the state view to data
 * and gives the items to the adapter. Tapping an item opens the article detail screen with that
 * item's title and content.
 */
package com.alvaza.couplet.main

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaza.couplet.bean.CoupletKnowledgeListMenu
import app.couplet.data.CoupletFactory
import app.couplet.data.callback.CoupletMenuCallback
import app.couplet.data.callback.CoupletMgr
import app.couplet.databinding.CoupletBaseKnowListBinding
import app.couplet.adapter.CoupletKnowledgeAdapter
import app.couplet.text.SpaceItemDecoration
import com.model.base.base.BaseActivity
import com.model.base.view.StateView
import app.common.util.StatusBarUtils
import app.ui.dpToPx

class CoupletKnowledgeListActivity : BaseActivity<CoupletBaseKnowListBinding>() {

    private val coupletKnowledgeMgr: CoupletMgr =
        CoupletFactory.sInstance.createInstance(CoupletMgr::class.java)

    /**
     * Set in initView, which init runs before initListener, so the callback and fontSizeChange
     * find it assigned.
     */
    private lateinit var mAdapter: CoupletKnowledgeAdapter

    override fun init() {
        StatusBarUtils.setTransparentStatusBar(this)
        initView()
        initListener()
    }

    private fun initView() {
        // The title extra comes from start; when it is absent, getStringExtra returns null and the
        // toolbar gets a null title.
        viewBinding.toolbar.setTitle(intent.getStringExtra("title"))
        // The loading state covers contentLayout until onKnowledgeListMenu sets the data state.
        stateView.attach(viewBinding.contentLayout) {
            stateView.setState(StateView.State.STATE_LOADING)
        }
        viewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@CoupletKnowledgeListActivity)
            mAdapter = CoupletKnowledgeAdapter {
                CoupletContentDetailArticalActivity.start(this@CoupletKnowledgeListActivity,it.title, it.content)
            }
            adapter = mAdapter
            // Uses a 5 dp value, converted to pixels by dpToPx, for vertical spacing between rows.
            addItemDecoration(SpaceItemDecoration(DividerItemDecoration.VERTICAL, dpToPx(5f), 0))
        }
    }

    private fun initListener() {
        val type = intent.getStringExtra("type")
        // A missing "type" extra is sent as an empty string rather than null.
        coupletKnowledgeMgr.requestKnowledgeList(type ?: "")
        // The list is requested before this listener is added; results reach the adapter only
        // through onKnowledgeListMenu.
        coupletKnowledgeMgr.addListener(this, object : CoupletMenuCallback {
            override fun onKnowledgeListMenu(mData: CoupletKnowledgeListMenu) {
                stateView.setState(StateView.State.STATE_DATA)
                mAdapter.addItems(mData.list)
            }
        })
    }

    override fun fontSizeChange() {
        // Rebinds every row so the text picks up the new font size.
        mAdapter.notifyDataSetChanged()
    }

    override fun initViewBinding(inflater: LayoutInflater): CoupletBaseKnowListBinding {
        return CoupletBaseKnowListBinding.inflate(inflater)
    }

    companion object {
        /**
         * The keys "type" and "title" must match the ones initView and initListener read back.
         */
        fun start(activity: Activity, type: String, title: String) {
            val intent = Intent(activity, CoupletKnowledgeListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }
    }

}
