/*
 * Shows one learning category as a card pager fed by its own LearningMgrImpl: each load the
 * manager reports is appended to the adapter, and an error switches the state view to its error
 * state. The next page is asked for in three places: once in init, on the state view's retry and
 * when the last card is selected.
 */
package com.alvaza.learning.ui.learning

import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import app.learning.adapter.Learning2ListAdapter
import app.learning.core.callback.LearningListener
import app.learning.core.callback.LearningManager
import app.learning.databinding.ActivityLearningFindDetailBinding
import app.learning.pager.setupPager
import com.alvaza.learning.R
import com.alvaza.learning.bean.LearningBean
import com.alvaza.learning.core.learning.LearningMgrImpl
import com.model.base.base.BaseActivity
import com.model.base.view.StateView

/**
 * One category of the find page (the "type" extra: wmgw, jqzh, wlrc or tcjd), one card a page;
 * reaching the last card asks for the next page. It has a manager of its own, so its pages don't
 * move the find page's.
 */
class LearningFindDetailActivity : BaseActivity<ActivityLearningFindDetailBinding>() {
    private val mLearningMgr = LearningMgrImpl()
    private val mAdapter = Learning2ListAdapter()
    private var mType = LearningManager.keyWmgw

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
        // A missing extra keeps wmgw; any type not matched below also takes the wmgw title.
        mType = intent.getStringExtra("type") ?: mType
        viewBinding.toolbar.setTitle(getString(when (mType) {
            LearningManager.keyJqzh -> R.string.learning_jqzh
            LearningManager.keyTcjd -> R.string.learning_tcjd
            LearningManager.keyWlrc -> R.string.learning_wlrc
            else -> R.string.learning_wmgw
        }))
        viewBinding.vpDetail.adapter = mAdapter
        viewBinding.vpDetail.setupPager()
        viewBinding.vpDetail.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With 20 cards loaded, selecting position 19 asks for more; later loads append,
                // so the last position moves on.
                if (position == mAdapter.itemCount - 1) mLearningMgr.loadNextPage(mType)
            }
        })
        stateView.attach(viewBinding.clContent) { mLearningMgr.loadNextPage(mType) }
        // Registered with this activity as owner before the first load is requested.
        mLearningMgr.addListener(this, mListener)
        mLearningMgr.loadNextPage(mType)
    }

    /**
     * Rebinds the whole list rather than single cards.
     */
    override fun fontSizeChange() {
        mAdapter.notifyDataSetChanged()
    }

    override fun initViewBinding(inflater: LayoutInflater) = ActivityLearningFindDetailBinding.inflate(inflater)
}
