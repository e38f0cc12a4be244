/*
 * Runs one round of a daily quiz. Questions come in a DayAnswerListBean from the launching intent,
 * and each is shown with its options in a list and a countdown. A tap or a timeout moves
 * questionIndex forward and calls refreshView again. Once the index passes the list size, a finish
 * dialog shows the score. Choosing next there spends strength through physicalMgr, and a strength
 * update with enough left makes challengeMgr fetch a new list, which resets the round counters.
 * init registers the listeners before initData reads the data and draws the first question.
 */
package com.alvaza.answer.ui

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cm.logic.utils.ToastUtils
import app.answer.ui.QuestionDayAdapter
import com.alvaza.answer.R
import com.alvaza.answer.bean.DayAnswerListBean
import com.alvaza.answer.bean.StrengthBean
import answer.core.AnswerFactory
import answer.core.listener.DayChallengeListener
import answer.core.listener.IChallengeMgr
import app.answer.listener.ChallengeManager
import app.answer.listener.PhysicalListener
import app.binding2.ActivityQuestionDayBinding
import com.alvaza.answer.dialog.CancelChallengeDialog
import com.alvaza.answer.dialog.LoadingDialog
import com.alvaza.answer.dialog.QuestionFinishDialog
import com.alvaza.answer.utils.LifecycleHandler
import com.alvaza.answer.view.CountDownView
import app.common.util.StatusBarUtils
import com.model.base.base.BaseActivity

class QuestionDayActivity : BaseActivity<ActivityQuestionDayBinding>() {
    /**
     * Index into mResources.list; when it reaches the list size, refreshView shows the finish
     * dialog instead of a question.
     */
    var questionIndex = 0 //问题下标
    private lateinit var mResources: DayAnswerListBean
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Set by refreshView from the option texts and compared with the adapter position the user
     * taps.
     */
    var mAnswerIndex = 0 //该问题正确答案
    var mCorrectAnswer = 0 //正确个数
    /**
     * Only the finish dialog's next button sets this, so a strength update that arrives any other
     * way never requests new questions.
     */
    var isCurrentPage = false //点击下一轮后等待体力结果，再重新开始挑战
    /**
     * While true, dispatchTouchEvent returns true without dispatching, which swallows every touch;
     * refreshView clears it when the next question is drawn.
     */
    private var disableAllClick = false //禁用触摸拦截，选择答案后禁用所有触摸

    /**
     * onTick uses the normal background only while remaining time is above this value: 6 keeps the
     * normal background, while 5 switches to the low-time one.
     */
    private val COUNT_DOWN_CRITICAL_POINT = 5 //紧张状态点

    private val challengeMgr: IChallengeMgr = AnswerFactory.sInstance.createInstance(
        IChallengeMgr::class.java)
    private val physicalMgr: ChallengeManager = AnswerFactory.sInstance.createInstance(
        ChallengeManager::class.java)

    /**
     * Shown when next is pressed on the finish dialog, and dismissed by the strength check, by a
     * new question list or by a failed fetch.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this).apply {
            setCanceledOnTouchOutside(false)
        }
    }
    override fun initViewBinding(inflater: LayoutInflater): ActivityQuestionDayBinding {
        return ActivityQuestionDayBinding.inflate(inflater)
    }

    private fun initData() {
        // The "data" extra must be present; the !! throws if it is missing.
        mResources = intent.getParcelableExtra<DayAnswerListBean>("data")!!

        mLayoutManager = LinearLayoutManager(this)
        viewBinding.questionAnswerList.layoutManager = mLayoutManager
        // The callback receives the tapped row's binding and its position i. Touches are blocked
        // at once, so a second tap cannot count twice.
        viewBinding.questionAnswerList.adapter =
            QuestionDayAdapter { adapter, mViewBinding, i ->
                disableAllClick = true

                if (this.mAnswerIndex == i) {

                    mViewBinding.layout.setBackgroundResource(R.drawable.bg_question_contetn_green)

                    mViewBinding.ivHint.setBackgroundResource(R.drawable.answer_right)

                    mCorrectAnswer++
                } else {

                    mViewBinding.layout.setBackgroundResource(R.drawable.bg_question_contetn_red)
                    mViewBinding.ivHint.setBackgroundResource(R.drawable.answer_error)

                    // The correct row is found through the layout manager. If that row is not laid
                    // out, the result is null and only the tapped row is coloured.
                    mLayoutManager.findViewByPosition(this.mAnswerIndex)?.let {
                        it.findViewById<ConstraintLayout>(R.id.item_root)!!
                            .setBackgroundResource(R.drawable.bg_question_contetn_green)
                        it.findViewById<AppCompatImageView>(R.id.iv_hint)!!
                            .setBackgroundResource(R.drawable.answer_right)
                        it.findViewById<AppCompatImageView>(R.id.iv_hint)!!.visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.tv_question_title)!!.setTextColor(ContextCompat.getColor(mViewBinding.tvQuestionTitle.context,R.color.white))
                    }


                }
                mViewBinding.tvQuestionTitle.setTextColor(ContextCompat.getColor(mViewBinding.tvQuestionTitle.context,R.color.white))
                mViewBinding.ivHint.visibility = View.VISIBLE
                // The index moves and the timer stops right away, so the countdown's onFinish
                // cannot also advance during the pause.
                questionIndex++
                viewBinding.answeringCountDown.stop()

                // The 500 ms delay keeps the green and red marks visible before refreshView
                // replaces the options.
                LifecycleHandler(this@QuestionDayActivity).postDelayed(
                    {
                        refreshView()
                    }, 500
                )
            }

        refreshView()
    }

    private fun initListener() {

        viewBinding.close.setOnClickListener {
            finishPlay()
        }

        //倒计时
        viewBinding.answeringCountDown.bindLifecycle(this)
        viewBinding.answeringCountDown.setOnTimerChangeListener(object :
            CountDownView.OnTimerChangeListener {
            override fun onTick(currentTime: Int) {
                viewBinding.countDownTimeRemainingBg.setBackgroundResource(
                    if (currentTime > COUNT_DOWN_CRITICAL_POINT) R.drawable.ic_answer_count_down_bg
                    else R.drawable.ic_answer_challenge_challenging_count_down_deficiency_of_time_bg
                )
            }

            // A timeout skips the question without changing mCorrectAnswer.
            override fun onFinish() {
                questionIndex++
                refreshView()
            }

        })


        // The timer starts here before any question is drawn; refreshView starts it again for each
        // question.
        viewBinding.answeringCountDown.start()

        challengeMgr.addListener(this, object : DayChallengeListener {
            // All counters go back to zero before drawing, so the new list starts at question 1
            // with no correct answers.
            override fun onDayAnswerList(mDayAnswerListBean: DayAnswerListBean) {
                this@QuestionDayActivity.questionIndex = 0
                this@QuestionDayActivity.mAnswerIndex = 0
                this@QuestionDayActivity.mCorrectAnswer = 0
                this@QuestionDayActivity.mResources = mDayAnswerListBean
                refreshView()
                loadingDialog.dismiss()
            }

            // If questions cannot be fetched, the screen closes instead of staying on the finish
            // dialog.
            override fun getQuestionsFail() {
                loadingDialog.dismiss()
                finish()
            }
        })

        physicalMgr.addListener(this, object : PhysicalListener {
            override fun onStrengthUpdated(physical: StrengthBean) {
                // Strength below the cost of one round ends the screen with a hint. Otherwise a
                // new round is requested, but only when this page asked for it.
                if (physical.cur_strength < ChallengeManager.CONSUME_STRENGTH) {
                    loadingDialog.dismiss()
                    ToastUtils.show(R.string.answer_challenge_hyposthenia_hint)
                    finish()
                } else {
                    if (isCurrentPage) {
                        challengeMgr.requestQuestions()
                        isCurrentPage = false
                    }
                }
            }

        })
    }

    //启用/禁用Touch事件
    override fun dispatchTouchEvent(ev: MotionEvent?) =
        if (!disableAllClick) super.dispatchTouchEvent(ev)
        else disableAllClick

    /**
     * Listeners are attached and the countdown started before initData reads the intent and calls
     * refreshView.
     */
    override fun init() {
        StatusBarUtils.setTransparentStatusBar(this)

        initListener()
        initData()
    }

    /**
     * The close button and back both come here. The activity finishes only after the user
     * confirms, and the dialog cannot be dismissed by back or by an outside tap.
     */
    fun finishPlay() {
        val mCancelChallengeDialog = CancelChallengeDialog(this)
        mCancelChallengeDialog.setOnConfirmListener(object : CancelChallengeDialog.OnConfirmListener {
            override fun onConfirm() {
                this@QuestionDayActivity.finish()
            }
        })

        mCancelChallengeDialog.setCancelable(false)
        mCancelChallengeDialog.setCanceledOnTouchOutside(false)
        mCancelChallengeDialog.show()
        // The title is set after show().
        mCancelChallengeDialog.setTitleText(resources.getString(R.string.answer_title))
    }

    // 捕获back事件
    override fun onBackPressed() {
        finishPlay()
    }


    /**
     * 渲染答案列表页面
     */
    fun refreshView() {

        // Each call either draws the question at questionIndex or, once all are used, shows the
        // score dialog.
        if (this.questionIndex < mResources.list.size) {

            val requestionDayBean =
                this@QuestionDayActivity.mResources.list[this@QuestionDayActivity.questionIndex]
            // The labels are 1-based: questionIndex 2 shows 第3题. The total comes from
            // per_question_num, not from the list size.
            viewBinding.questionNum.text = "第${questionIndex + 1}题"
            viewBinding.questionTitle.text = requestionDayBean.subject

            viewBinding.currentIndex.text = "第${questionIndex + 1}/${this@QuestionDayActivity.mResources.per_question_num}题"
            viewBinding.correctAnswerNumber.text = "答对${this@QuestionDayActivity.mCorrectAnswer}题"


            // Blank options are left out of the list given to the adapter.
            val itemList = mutableListOf<String>()


            if (!requestionDayBean.a.isBlank()) {
                itemList.add(requestionDayBean.a)
                // The text before the first "." is compared with answer. For example, option
                // "B.xxx" with answer "B" sets mAnswerIndex to 1.
                if (requestionDayBean.a.split(".")[0] == requestionDayBean.answer) {
                    mAnswerIndex = 0
                }
            }
            if (!requestionDayBean.b.isBlank()) {
                itemList.add(requestionDayBean.b)

                if (requestionDayBean.b.split(".")[0] == requestionDayBean.answer) {
                    mAnswerIndex = 1
                }
            }
            if (!requestionDayBean.c.isBlank()) {
                itemList.add(requestionDayBean.c)

                if (requestionDayBean.c.split(".")[0] == requestionDayBean.answer) {
                    mAnswerIndex = 2
                }
            }
            if (!requestionDayBean.d.isBlank()) {
                itemList.add(requestionDayBean.d)

                if (requestionDayBean.d.split(".")[0] == requestionDayBean.answer) {
                    mAnswerIndex = 3
                }
            }
            if (!requestionDayBean.e.isBlank()) {
                itemList.add(requestionDayBean.e)

                if (requestionDayBean.e.split(".")[0] == requestionDayBean.answer) {
                    mAnswerIndex = 4
                }
            }
            if (!requestionDayBean.f.isBlank()) {
                itemList.add(requestionDayBean.f)

                if (requestionDayBean.f.split(".")[0] == requestionDayBean.answer) {
                    mAnswerIndex = 5
                }
            }


            // Touches are allowed again and the timer restarts, with the new options in place.
            this@QuestionDayActivity.disableAllClick = false
            viewBinding.answeringCountDown.start()
            val adapter = viewBinding.questionAnswerList.adapter as QuestionDayAdapter
            adapter.replaceOptions(itemList)
        } else {
            // The final count is written before the dialog opens, so the last answer is included.
            viewBinding.correctAnswerNumber.text = "答对${this@QuestionDayActivity.mCorrectAnswer}题"
            QuestionFinishDialog(this@QuestionDayActivity).apply {

                // Next shows the loading dialog and spends strength; the new round then starts
                // from the strength listener in initListener.
                setOnNextClickListener(object : QuestionFinishDialog.OnNextClickListener {
                    override fun next() {
                        loadingDialog.show()
                        isCurrentPage = true
                        physicalMgr.consumePhysicalPower()
                    }

                })
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                show()
                // The score is set after show().
                setScore(mCorrectAnswer)
            }

        }
    }

    /**
     * This call runs on every destroy, including a finish started by the strength or fetch-failure
     * listeners.
     */
    override fun onDestroy() {
        super.onDestroy()
        // A round's strength is spent when the screen is destroyed, by any exit path.
        physicalMgr.consumePhysicalPower()
    }
}
