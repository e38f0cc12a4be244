/*
 * Runs an intro countdown while questions load, and moves to the question screen only after both
 * have finished. init starts the countdown and the question request together. Each completion
 * records its result in a flag and calls toQuestionPage, which checks both flags. A failed load
 * closes the screen at once.
 */
package com.alvaza.brain.ui

import android.content.Intent
import android.view.LayoutInflater
import com.alvaza.brain.R
import com.alvaza.brain.bean.BrainQuestionList
import app.config3.BrainFactory
import app.brain.listener.BrainListener
import app.brain.listener.BrainManager
import app.ui.binding2.ActivityEnterPageBrainBinding
import com.alvaza.brain.dialog.LoadingDialog
import com.alvaza.brain.view.CountDownView
import com.model.base.base.BaseActivity
import app.common.util.StatusBarUtils
import app.common.ViewUtils

class EnterPageBrainActivity : BaseActivity<ActivityEnterPageBrainBinding>() {

    private val brainPowerMgr: BrainManager =
        BrainFactory.sInstance.createInstance(BrainManager::class.java)

    /**
     * Stays null until the intro countdown ends; it is only ever set to true.
     */
    private var isInitCountdownOver: Boolean? = null
    /**
     * Null means loading is still pending, true means questions arrived, and false means loading
     * failed and the screen is closing.
     */
    private var isLoadBrainSuccess: Boolean? = null
    private var mData: BrainQuestionList? = null

    /**
     * Built on first use; a touch outside the dialog does not close it.
     */
    private val loadingDialog by lazy {
        LoadingDialog(this).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    private fun changeTextSize() {
        ViewUtils.setTextSizeFromResource(viewBinding.physicalPowerDescribe, R.dimen.toolbar_title_18)
    }

    private fun showLoading() {
        loadingDialog.show()
    }

    private fun hintLoading() {
        // dismiss() removes the dialog window but keeps the instance, so a later show() reuses it.
        loadingDialog.dismiss()
    }

    private fun initListener() {
        viewBinding.startCountDown.addLifecycleListener(this)
        viewBinding.startCountDown.onTimerChangeListener = object : CountDownView.OnTimerChangeListener {
            override fun onCountDownEnd() {
                isInitCountdownOver = true
                toQuestionPage()
            }
        }
        brainPowerMgr.addListener(this, object : BrainListener {
            override fun onQuestionsFailed() {
                isLoadBrainSuccess = false
                finish()
            }

            override fun onQuestionsLoaded(mList: BrainQuestionList) {
                isLoadBrainSuccess = true
                mData = mList
                toQuestionPage()
            }
        })
    }

    /**
     * Called from both completions, so whichever finishes later moves on. For example, if the
     * countdown ends while the load is pending, the loading dialog shows. When the questions
     * arrive, the flag becomes true, and this call hides the dialog, starts the question screen
     * with the list under "data" and closes this one. If the questions arrive first, nothing
     * happens until the countdown ends.
     */
    private fun toQuestionPage() {
        if (isInitCountdownOver == true) {
            when (isLoadBrainSuccess) {
                null -> showLoading()
                true -> {
                    hintLoading()
                    Intent(this, BrainQuestionActivity::class.java).apply {
                        putExtra("data", mData)
                        startActivity(this)
                    }
                    finish()
                }
                else -> {}
            }
        }
    }

    override fun init() {
        StatusBarUtils.setTransparentStatusBar(this)
        initListener()
        changeTextSize()
        // The countdown is started before requestQuestions(), so a listener callback from it sees
        // the countdown as already running.
        viewBinding.startCountDown.startCountDown()
        brainPowerMgr.requestQuestions()
    }

    override fun initViewBinding(inflater: LayoutInflater): ActivityEnterPageBrainBinding {
        return ActivityEnterPageBrainBinding.inflate(inflater)
    }

}
