/*
 * Works as LearningFindDetailActivity does, but with the category fixed to rsyl and no toolbar
 * title: one LearningMgrImpl feeds a card pager, loads append to the adapter and errors switch the
 * state view.
 */
package com.alvaza.learning.ui.learning

import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import app.learning.adapter.LearningListAdapter
import app.learning.core.callback.LearningListener
import app.learning.core.callback.LearningManager
import app.learning.databinding.FragmentLearningSoulBinding
import app.learning.pager.setupPager
import com.alvaza.learning.bean.LearningBean
import com.alvaza.learning.core.learning.LearningMgrImpl
import com.model.base.base.BaseFragment
import com.model.base.view.StateView

/**
 * The learning tab's first page: sayings (tag rsyl), one card a page. Reaching the last card asks
 * for the next page. It has a manager of its own, so its pages don't move the find page's.
 */
class LearningSoulFragment : BaseFragment<FragmentLearningSoulBinding>() {
    private val mLearningMgr = LearningMgrImpl()
    private val mAdapter = LearningListAdapter()

    private val mListener = object : LearningListener {
        override fun onLearningLoaded(mLearningBeanList: MutableList<LearningBean>) {
            stateView.setState(StateView.State.STATE_DATA)
            mAdapter.addItems(mLearningBeanList)
        }

        override fun error() {
            stateView.setState(StateView.State.STATE_ERROR)
        }
    }

    override fun init() {
        viewBinding.vpLearningSoul.adapter = mAdapter
        viewBinding.vpLearningSoul.setupPager()
        viewBinding.vpLearningSoul.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Selecting the last card asks for the next rsyl page; with 10 cards that is
                // position 9, and once more arrive the trigger moves to the new last card.
                if (position == mAdapter.itemCount - 1) mLearningMgr.loadNextPage(LearningManager.keyRsyl)
            }
        })
        // The state view's retry asks for the same next page.
        stateView.attach(viewBinding.contentLayout) { mLearningMgr.loadNextPage(LearningManager.keyRsyl) }
        mLearningMgr.addListener(this, mListener)
        // The first page is asked for only after the listener is in place.
        mLearningMgr.loadNextPage(LearningManager.keyRsyl)
    }

    override fun fontSizeChange() {
        // Rebinds all cards so they are drawn again.
        mAdapter.notifyDataSetChanged()
    }

    override fun initViewBinding(inflater: LayoutInflater) = FragmentLearningSoulBinding.inflate(inflater)
}
