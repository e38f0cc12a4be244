/*
 * Shows an entry page with a start countdown while the day's questions load, then opens
 * QuestionDayActivity with the loaded data. Two nullable flags record whether the countdown
 * finished and whether loading succeeded. The timer finish and the load result both call
 * toQuestionPage, so navigation happens only once both are done, whichever comes last. If loading
 * fails, the activity simply finishes.
 */
package com.alvaza.answer.ui

import android.content.Intent
import android.view.LayoutInflater
import app.common.util.StatusBarUtils
import app.common.ViewUtils
import com.alvaza.answer.R
import com.alvaza.answer.bean.DayAnswerListBean
import answer.core.AnswerFactory
import answer.core.listener.DayChallengeListener
import answer.core.listener.IChallengeMgr
import app.binding2.ActivityEnterPageQuestionBinding
import com.alvaza.answer.dialog.LoadingDialog
import com.alvaza.answer.view.CountDownView
import com.model.base.base.BaseActivity

class EnterPageQuestionActivity: BaseActivity<ActivityEnterPageQuestionBinding>() {
    private var isInitCountdownOver: Boolean ?=null
    /**
     * null means the load is still pending, true means loaded and false means failed;
     * toQuestionPage branches on these three states.
     */
    private var isLoadQuestionsSuccess: Boolean? = null
    private var mData : DayAnswerListBean? = null
    private val challengeMgr: IChallengeMgr =
        AnswerFactory.sInstance.createInstance(IChallengeMgr::class.java)
    /**
     * Created on first use; touches outside the dialog do not dismiss it.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this).also {
            it.setCanceledOnTouchOutside(false)
        }
    }
    private fun changeTextSize() {
        ViewUtils.setTextSizeFromResource(viewBinding.physicalPowerDescribe, R.dimen.toolbar_title_18)
    }
    private fun hintLoading(){
        loadingDialog.dismiss()
    }
    private fun showLoading(){
        loadingDialog.show()
    }
    private fun initListener() {

        //倒计时回调
        viewBinding.startCountDown.bindLifecycle(this)
        viewBinding.startCountDown.setOnTimerChangeListener(object : CountDownView.OnTimerChangeListener{
            override fun onFinish() {
                isInitCountdownOver = true
                toQuestionPage()
            }
            override fun onTick(remain: Int) {
                super.onTick(remain)
            }
        })

        //成语加载回调
        challengeMgr.addListener(this, object : DayChallengeListener{

            override fun onDayAnswerList(mDayAnswerListBean: DayAnswerListBean) {
                isLoadQuestionsSuccess = true
                mData = mDayAnswerListBean
                toQuestionPage()
            }

            override fun getQuestionsFail() {
                isLoadQuestionsSuccess = false
                finish()
            }
        })
    }
    /**
     * Waits for the countdown first. If the questions are still pending, it shows the loading
     * dialog, and the later onDayAnswerList call runs this again. On success it dismisses the
     * dialog, passes mData under the key "data" and finishes.
     */
    private fun toQuestionPage(){
        if (isInitCountdownOver!=true){
            return
        }
        when(isLoadQuestionsSuccess){
            null -> {
                showLoading()
            }
            false -> {
            }
            true -> {
                hintLoading()
                startActivity(Intent(this@EnterPageQuestionActivity,QuestionDayActivity::class.java).apply {
                    putExtra("data",mData)
                })
                finish()
            }
        }

    }


    override fun initViewBinding(inflater: LayoutInflater): ActivityEnterPageQuestionBinding {
        return ActivityEnterPageQuestionBinding.inflate(inflater)
    }

    /**
     * Listeners are registered before the countdown starts and before the request is sent, so
     * neither result can arrive unheard.
     */
    override fun init() {
        StatusBarUtils.setTransparentStatusBar(this)
        initListener()
        changeTextSize()
        viewBinding.startCountDown.start()
        challengeMgr.requestQuestions()
    }
}
