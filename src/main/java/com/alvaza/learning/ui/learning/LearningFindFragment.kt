package com.alvaza.learning.ui.learning

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.learning.core.callback.LearningListener
import app.learning.core.callback.LearningManager
import app.learning.databinding.FragmentLearningFindBinding
import app.learning.adapter.LearningHeaderAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshingLayout
import com.alvaza.learning.bean.LearningBean
import com.alvaza.learning.core.learning.LearningMgrImpl
import com.model.base.base.BaseFragment
import com.model.base.view.StateView

class LearningFindFragment : BaseFragment<FragmentLearningFindBinding>() {
    /**
     * A manager of its own, so a new find page (after switching tabs) starts again at page 1.
     */
    private val mLearningMgr: LearningManager = LearningMgrImpl()

    /**
     * Created lazily, so the same listener object is passed on every registration.
     */
    private val mListener: LearningListener by lazy {
        object : LearningListener {
            override fun onLearningLoaded(mList: MutableList<LearningBean>) {
                stateView.setState(StateView.State.STATE_DATA)
                (viewBinding.recycleView.adapter as LearningHeaderAdapter).addItems(mList)
                viewBinding.smartRefresh.finishLoadMore()
            }

            override fun error() {
                stateView.setState(StateView.State.STATE_ERROR)
                viewBinding.smartRefresh.finishLoadMore()
            }
        }
    }

    /**
     * Rebinds every row so the new font size is applied.
     */
    override fun fontSizeChange() {
        viewBinding.recycleView.adapter?.notifyDataSetChanged()
    }

    override fun init() {
        // Registered with this fragment before the first request, so the first result is delivered
        // here.
        mLearningMgr.addListener(this, mListener)
        mLearningMgr.loadNextPage("djt")

        // Retrying from the error state calls loadNextPage, so it requests the next page number.
        stateView.attach(viewBinding.contentLayout) {
            mLearningMgr.loadNextPage("djt")
        }

        viewBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = LearningHeaderAdapter()
        }

        initRefresh()
    }

    fun initRefresh() {
        // Every pull to refresh also advances the page through loadNextPage rather than reloading
        // page 1.
        viewBinding.smartRefresh.setOnLoadMoreListener(this::onRefresh)
    }

    private fun onRefresh(refreshLayout: RefreshingLayout) {
        mLearningMgr.loadNextPage("djt")
    }

    override fun initViewBinding(inflater: LayoutInflater) = FragmentLearningFindBinding.inflate(inflater)
}
