/*
 * Shows a two-column grid of knowledge menu entries fetched through a CoupletMgr, with a loading
 * state until the menu arrives. init builds the grid and its adapter before wiring the manager, so
 * mAdapter exists by the time the callback fills it. Tapping a cell opens either the enjoy list or
 * a knowledge list for that entry. A separate image opens the write screen.
 */
package com.alvaza.couplet.main

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import cm.lib.utils.setDoubleCheckOnClickListener
import com.alvaza.couplet.bean.CoupletKnowledgeMenu
import com.alvaza.couplet.bean.CoupletKnowledgeMenuBean
import app.couplet.data.CoupletFactory
import app.couplet.data.callback.CoupletMenuCallback
import app.couplet.data.callback.CoupletMgr
import app.couplet.databinding.CoupletKnowledgeFragmentBinding
import app.couplet.adapter.CoupletKnowledgeMenuAdapter
import com.model.base.base.BaseFragment
import com.model.base.view.StateView

class CoupletKnowledgeFragment : BaseFragment<CoupletKnowledgeFragmentBinding>() {

    /**
     * Obtained from the shared factory; the callback registered on it is bound to this fragment
     * through addListener(this, ...).
     */
    private val coupletKnowledgeMgr: CoupletMgr =
        CoupletFactory.sInstance.createInstance(CoupletMgr::class.java)

    /**
     * Assigned in initView; reading it before init runs, as fontSizeChange or the callback would,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CoupletKnowledgeMenuAdapter

    override fun init() {
        initView()
        initListener()
    }

    private fun initView() {
        // The block given to attach sets the loading state, which stays until onKnowledgeMenu
        // switches to the data state.
        stateView.attach(viewBinding.recycleView) {
            stateView.setState(StateView.State.STATE_LOADING)
        }
        viewBinding.recycleView.apply {
            // Two cells per row.
            layoutManager = GridLayoutManager(requireContext(), 2)
            // The click lambda receives the tapped CoupletKnowledgeMenuBean and hands it to
            // intentActivity for routing.
            mAdapter = CoupletKnowledgeMenuAdapter { mData ->
                intentActivity(mData)
            }
            adapter = mAdapter
        }
    }

    private fun initListener() {
        // The menu is requested before the listener is registered; results reach the grid only
        // through onKnowledgeMenu.
        coupletKnowledgeMgr.loadKnowledgeMenu()
        coupletKnowledgeMgr.addListener(this, object : CoupletMenuCallback {
            override fun onKnowledgeMenu(mData: CoupletKnowledgeMenu) {
                // The data state is set before the items are added, so the grid replaces the
                // loading view as it fills.
                stateView.setState(StateView.State.STATE_DATA)
                mAdapter.addItems(mData.list)
            }
        })
        viewBinding.coupletWriteImage.setDoubleCheckOnClickListener {
            // activity is null once the fragment is detached, and the tap then does nothing.
            activity?.let {
                WriteCoupletActivity.start(it)
            }
        }
    }

    private fun intentActivity(mData: CoupletKnowledgeMenuBean) {
        activity?.let {
            // Menu id "1" opens the enjoy list, every other id a knowledge list
            if (mData.id == "1") {
                CoupletEnjoyListActivity.start(it)
            } else {
                CoupletKnowledgeListActivity.start(it, mData.id, mData.title)
            }
        }
    }

    override fun initViewBinding(inflater: LayoutInflater): CoupletKnowledgeFragmentBinding {
        return CoupletKnowledgeFragmentBinding.inflate(inflater)
    }

    override fun fontSizeChange() {
        // Rebinds every cell so the text is drawn again at the current font size.
        mAdapter.notifyDataSetChanged()
    }

}
