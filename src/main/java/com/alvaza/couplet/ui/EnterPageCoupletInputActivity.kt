/*
 * Runs a start countdown while the question list loads, and opens the question page only once both
 * have finished. Each side sets its own flag and then calls toQuestionPage: onCountDownEnd marks
 * the countdown over, and onQuestionList stores the list and marks the load as successful. A
 * failed load finishes the activity instead. Listeners are registered in init before the countdown
 * and refresh start, so neither event arrives before a listener exists.
 */
package com.alvaza.couplet.ui

import android.content.Intent
import android.view.LayoutInflater
import app.couplet.data.CoupletFactory
import app.couplet.databinding.EnterPageCoupletInputBinding
import app.couplet.input.CoupletInputManager
import app.couplet.input.CoupletQuestionListener
import app.common.util.StatusBarUtils
import com.alvaza.couplet.bean.CoupletInputWordQuestionList
import com.alvaza.couplet.dialog.LoadingDialog
import com.alvaza.couplet.view.CountDownView
import com.model.base.base.BaseActivity

class EnterPageCoupletInputActivity : BaseActivity<EnterPageCoupletInputBinding>() {

    /**
     * Null until onCountDownEnd sets it to true; nothing here sets it to false.
     */
    private var isInitCountdownOver: Boolean? = null
    /**
     * Null while loading, true once questions arrive, false on onQuestionsFailed.
     */
    private var isLoadQuestionsSuccess: Boolean? = null
    private var mData: CoupletInputWordQuestionList?=null
    private val questionMgr = CoupletFactory.sInstance.createInstance(CoupletInputManager::class.java)

    /**
     * Built on first show or dismiss; outside touches cannot cancel it while the activity waits
     * for questions.
     */
    private val loadingDialog by lazy {
        LoadingDialog(this).apply { setCanceledOnTouchOutside(false) }
    }

    private fun hintLoading() = loadingDialog.dismiss()
    private fun showLoading() = loadingDialog.show()

    // Opens the question page once the countdown is over and the questions have loaded
    private fun toQuestionPage() {
        if (isInitCountdownOver == true) {
            // If the countdown ends first, the state is null and the dialog shows; the later
            // onQuestionList call re-enters here and takes the true branch. If questions arrive
            // first, the outer check fails and onCountDownEnd navigates.
            when (isLoadQuestionsSuccess) {
                null -> showLoading()
                true -> {
                    hintLoading()
                    startActivity(Intent(this, CoupletInputWordQuestionActivity::class.java).apply {
                        putExtra("data", mData)
                    })
                    // Finishing removes this page, so going back from the question page does not
                    // return to the countdown.
                    finish()
                }
                else -> {}
            }
        }
    }

    private fun initListener() {
        viewBinding.startCountDown.addLifecycleListener(this)
        viewBinding.startCountDown.setOnTimerChangeListener(object : CountDownView.OnTimerChangeListener {
            override fun onCountDownEnd() {
                isInitCountdownOver = true
                toQuestionPage()
            }
        })

        questionMgr.addListener(this, object : CoupletQuestionListener {

            override fun onQuestionList(mList: CoupletInputWordQuestionList) {
                isLoadQuestionsSuccess = true
                mData = mList
                toQuestionPage()
            }

            override fun onQuestionsFailed() {
                isLoadQuestionsSuccess = false
                finish()
            }
        })
    }

    override fun initViewBinding(inflater: LayoutInflater): EnterPageCoupletInputBinding =
        EnterPageCoupletInputBinding.inflate(inflater)

    override fun init() {
        StatusBarUtils.setTransparentStatusBar(this)
        initListener()
        changeTextSize()

        with(viewBinding.startCountDown) {
            startCountDown()
        }

        // Starts loading questions; the result reaches onQuestionList or onQuestionsFailed.
        questionMgr.refresh()
    }

    private fun changeTextSize(){
    }

}
