/*
 * Lists enjoyment menu types in a two-column grid and shows a loading state until CoupletMgr
 * delivers the menu. init builds the view and adapter first. It then requests the menu and
 * registers a callback that switches to the data state and adds the items. Tapping an item opens
 * CoupletTypeListActivity with that item's id and title.
 */
package com.alvaza.couplet.main

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import app.common.util.StatusBarUtils
import com.alvaza.couplet.bean.CoupletEnjoyTypeMenu
import app.couplet.data.CoupletFactory
import app.couplet.data.callback.CoupletMenuCallback
import app.couplet.data.callback.CoupletMgr
import app.couplet.databinding.CoupletEnjoyListBinding
import app.couplet.adapter.CoupletEnjoyAdapter
import com.model.base.base.BaseActivity
import com.model.base.view.StateView

class CoupletEnjoyListActivity : BaseActivity<CoupletEnjoyListBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CoupletEnjoyListActivity::class.java))
        }
    }

    /**
     * This is lateinit, so touching it before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CoupletEnjoyAdapter
    private val coupletKnowledgeMgr: CoupletMgr =
        CoupletFactory.sInstance.createInstance(CoupletMgr::class.java)

    private fun initListener() {
        // The menu is asked for before listening; it is delivered through a post, so this
        // listener still hears it.
        coupletKnowledgeMgr.loadEnjoyMenu()
        coupletKnowledgeMgr.addListener(this, object : CoupletMenuCallback {
            override fun onEnjoyTypeMenu(mData: CoupletEnjoyTypeMenu) {
                stateView.setState(StateView.State.STATE_DATA)
                mAdapter.addItems(mData.list)
            }
        })

    }

    private fun initView() {
        stateView.attach(viewBinding.contentLayout) {
            stateView.setState(StateView.State.STATE_LOADING)
        }
        viewBinding.recyclerView.apply {
            this.layoutManager = GridLayoutManager(this@CoupletEnjoyListActivity, 2)
            mAdapter = CoupletEnjoyAdapter(itemClickAction = {
                CoupletTypeListActivity.start(this@CoupletEnjoyListActivity, it.id, it.title)
            })
            adapter = mAdapter
        }
    }

    override fun initViewBinding(inflater: LayoutInflater): CoupletEnjoyListBinding {
        return CoupletEnjoyListBinding.inflate(inflater)
    }

    override fun init() {
        StatusBarUtils.setTransparentStatusBar(this)
        initView()
        // This call must come after initView, because the menu callback writes into mAdapter,
        // which initView creates.
        initListener()
    }

    override fun fontSizeChange() {
        // Rebinds every item so that the views are redrawn after a font-size change.
        mAdapter.notifyDataSetChanged()
    }
}
