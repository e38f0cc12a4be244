/*
 * Runs one timed idiom quiz round: a start countdown, a series of questions in which the player
 * picks the missing keyword, and a result screen. changeChallengeStatus moves the screen through
 * INIT, CHALLENGING and FINISH. INIT resets the data and requests questions. CHALLENGING begins
 * only once both the start countdown has ended and the questions have loaded. Each pick is
 * recorded and the next question follows after one second; after the last one all answers are
 * submitted, and the submit callback leads to FINISH. The scene extra decides play or non-play
 * behaviour, and a request-code extra decides whether a result goes back to the caller.
 */
package com.alvaza.answer.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cm.logic.utils.ToastUtils
import com.alvaza.answer.R
import com.alvaza.answer.bean.AnswerBean
import com.alvaza.answer.bean.AnswerResultBean
import com.alvaza.answer.bean.GameInfoListBean
import com.alvaza.answer.bean.TotalGameInfoBean
import com.alvaza.answer.core.challenge.ChallengeScene
import com.alvaza.answer.core.challenge.ChallengeStatus
import answer.core.listener.DayChallengeListener
import answer.core.listener.IChallengeMgr
import answer.core.AnswerFactory
import app.answer.listener.ChallengeManager
import app.answer.listener.RankingManager
import app.answer.listener.PhysicalListener
import app.answer.callback.PaymentCallback
import app.binding2.ActivityAnswerChallengeBinding
import com.alvaza.answer.dialog.CancelChallengeDialog
import com.alvaza.answer.dialog.LoadingDialog
import app.analytics.GameOverReporter
import com.alvaza.answer.utils.LifecycleHandler
import app.analytics.toInt
import com.alvaza.answer.view.CountDownView
import com.alvaza.answer.view.idiom.OptionsView
import com.model.base.base.BaseActivity
import app.common.util.StatusBarUtils
import app.common.ViewUtils

/**
 * Most state here is changed from manager and view callbacks, and is read later by the result
 * screen and by setActivityResult.
 */
class AnswerChallengeActivity : BaseActivity<ActivityAnswerChallengeBinding>() {

    companion object {
        /**
         * Pause after a pick before the next question or the submission, so the chosen word stays
         * visible on screen for a moment.
         */
        const val DELAY_MILLIS = 1000L
        const val SCENE_KEY = "scene"
        const val REQUEST_CODE_KEY = "requestCode"
        const val DEFAULT_REQUEST_CODE = -1
        /**
         * Result extra that carries hasFinishedChallenge back to a caller that started this screen
         * with a request code.
         */
        const val FINISH_CHALLENGE_KEY = "isFinishChallenge"
        const val MAX_RETRY_COUNT = 5

        /**
         * Starts the screen without a request code, so setActivityResult never sets a result for
         * this launch.
         */
        fun startChallengeActivity(context: Context, scene: ChallengeScene = ChallengeScene.NORMAL_PLAY) {
            context.startActivity(createIntent(context, scene))
        }

        /**
         * The request code defaults to -1, which means no result is returned. A non-Activity
         * context cannot start an activity without FLAG_ACTIVITY_NEW_TASK, so the flag is added in
         * that case.
         */
        fun createIntent(context: Context, scene: ChallengeScene = ChallengeScene.NORMAL_PLAY,
                         requestCode: Int = DEFAULT_REQUEST_CODE): Intent {
            return Intent(context, AnswerChallengeActivity::class.java).apply {
                putExtra(SCENE_KEY, scene)
                putExtra(REQUEST_CODE_KEY, requestCode)
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }

        /**
         * Falls back to NORMAL_PLAY when the extras are null, the key is missing or the value is
         * not a ChallengeScene.
         */
        private fun parseScene(bundle: Bundle?): ChallengeScene =
            bundle?.getSerializable(SCENE_KEY) as? ChallengeScene ?: ChallengeScene.NORMAL_PLAY

        /**
         * Yields -1 both when the bundle is null and when the key is absent.
         */
        private fun getRequestCode(bundle: Bundle?): Int = bundle?.getInt(REQUEST_CODE_KEY, DEFAULT_REQUEST_CODE)
            ?: DEFAULT_REQUEST_CODE

        private fun hasRequestCode(bundle: Bundle?): Boolean {
            return getRequestCode(bundle) != DEFAULT_REQUEST_CODE
        }
    }

    /**
     * Null before the first change, so the INIT request in init() is never skipped as a repeat.
     */
    private var currentStatus: ChallengeStatus? = null
    /**
     * Three-valued: null means not yet known. For idiom loading, true means the data arrived and
     * false means the request failed.
     */
    internal var isInitCountdownOver: Boolean? = null
    internal var isLoadIdiomsSuccess: Boolean? = null
    internal var gameInfoBean: TotalGameInfoBean? = null
    /**
     * Index into gameInfoBean.data of the question on screen.
     */
    private var currentIndex = 0
    internal var answerRightCount = 0
    internal var currentAnswerResult: AnswerResultBean? = null
    internal var hasFinishedChallenge = false
    /**
     * Set only when a power refresh follows an answer submission, so the power callback moves to
     * FINISH only for that refresh and not for the one after an ad.
     */
    internal var hasPhysicalPower = false
    internal var isLoadAd = false
    /**
     * Chooses the result button: continue when true. It is reset to false on INIT and then updated
     * by the power check.
     */
    internal var isLoadPhysicalPower = true
    private val lifecycleHandler = LifecycleHandler(this)
    internal val challengeMgr: IChallengeMgr = AnswerFactory.sInstance.createInstance(IChallengeMgr::class.java)
    internal val physicalPowerMgr = AnswerFactory.sInstance.createInstance(ChallengeManager::class.java)
    internal val rankingListMgr = AnswerFactory.sInstance.createInstance(RankingManager::class.java)
    private val rewardAdMgr: PaymentCallback by lazy(AnswerChallengeActivityRewardAdMgrClosure2)
    /**
     * One entry per answered question, all sent together after the last question.
     */
    private val answers: MutableList<AnswerBean> = ArrayList()
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this).apply { setCanceledOnTouchOutside(false) } }

    override fun initViewBinding(inflater: LayoutInflater): ActivityAnswerChallengeBinding =
        ActivityAnswerChallengeBinding.inflate(inflater)

    /**
     * Views and listeners are set up before INIT, because INIT starts the countdown and the idiom
     * request whose callbacks need them.
     */
    override fun init() {
        StatusBarUtils.setTransparentStatusBar(this)
        initView()
        initListener()
        changeChallengeStatus(ChallengeStatus.INIT)
        changeTextSize()
    }

    private fun initListener() {
        physicalPowerMgr.addListener(this, object : PhysicalListener {
            override fun onEnoughPowerChecked(hasPower: Boolean) {
                // Always stores the latest power state; the status changes only when a submission
                // is waiting on this check.
                isLoadPhysicalPower = hasPower
                if (hasPhysicalPower) {
                    hasPhysicalPower = false
                    hintLoading()
                    changeChallengeStatus(ChallengeStatus.FINISH)
                }
            }
        })
        rankingListMgr.addListener(this, null)
        challengeMgr.addListener(this, object : DayChallengeListener {
            override fun onTotalGameInfo(totalGameInfoBean: TotalGameInfoBean) {
                isLoadIdiomsSuccess = true
                this@AnswerChallengeActivity.gameInfoBean = totalGameInfoBean
                checkoutIdiomLoadStatus()
            }

            override fun getIdiomsFail(errorMessage: String?) {
                isLoadIdiomsSuccess = false
                getInitIdiomsFail(errorMessage)
            }

            //答案提交结果
            override fun onAnswerResult(answerResult: AnswerResultBean) {
                currentAnswerResult = answerResult
                hasFinishedChallenge = true
                if (isPlayScene()) {
                    hasPhysicalPower = true
                    physicalPowerMgr.refreshIdiomPhysicalPower()
                    rankingListMgr.setUserScore(answerResult.user_score?:0)
                } else {
                    hintLoading()
                    changeChallengeStatus(ChallengeStatus.FINISH)
                }
            }

            override fun submitTheAnswersFail(errorMsg: String?, code: Int) {
                hintLoading()
                if(!errorMsg.isNullOrEmpty()){
                    ToastUtils.show(errorMsg)
                }
                if(code == 1006){
                    isLoadPhysicalPower = false
                }
                currentAnswerResult = AnswerResultBean(answer_right_num = answerRightCount, answer_right_score = 0)
                changeChallengeStatus(ChallengeStatus.FINISH)
            }

            // The screen closes whether giving up succeeds or fails.
            override fun onChallengeGivenUp() {
                closeActivity()
            }

            override fun giveUpChallengeFail(errorMsg: String?) {
                closeActivity()
            }
        })
    }

    /**
     * Unlocks the options and restarts both answer timers for the question at currentIndex. The
     * non-null assertions require each question to have idioms, keyWord and options.
     */
    private fun startChallenging() {
        viewBinding.option.isInterceptTouchEvent = false
        viewBinding.answeringCountDown.start()
        viewBinding.answerCountDownProgress.start()
        changeCurrentProgressText()
        changeCorrectAnswerNumber()
        if (hasNextChallenging()) {
            val gameInfoBean = getCurrentGameInfo()?.gameInfo
            viewBinding.idiom.setIdioms(gameInfoBean?.idioms!!, gameInfoBean.keyWord!!)
            viewBinding.option.setTexts(gameInfoBean.options!!, gameInfoBean.keyWord)
        }
    }

    /**
     * Locks the options and stops the timers until the next question starts. The second size check
     * uses the list after the add. With totalProgress 3 and two answers stored, the third pick
     * makes the size 3, hasNextChallenging(3) is false, and the answers are submitted after one
     * second instead of moving to the next question.
     */
    internal fun navigationToNextChallenging(userSelectedText: String) {
        if (hasNextChallenging()) {
            viewBinding.option.isInterceptTouchEvent = true
            viewBinding.answeringCountDown.stop()
            viewBinding.answerCountDownProgress.stop()
            viewBinding.idiom.setInputWord(userSelectedText)
            val gameInfoBean = getCurrentGameInfo()?.gameInfo!!
            if (userSelectedText == gameInfoBean.keyWord) {
                ++answerRightCount
                changeCorrectAnswerNumber()
            }
            // Keeps the answer list from growing past totalProgress.
            if (hasNextChallenging(answers.size)) {
                answers.add(AnswerBean(userSelectedText, gameInfoBean.cur_answer_id!!))
            }
            if (hasNextChallenging(answers.size)) {
                ++currentIndex
                lifecycleHandler.postDelayed({ this.startChallenging() }, DELAY_MILLIS)
            } else {
                showLoading()
                // The second argument is the inverted play-scene flag passed through toInt.
                lifecycleHandler.postDelayed({ challengeMgr.answerIdiom(answers, (!isPlayScene()).toInt()) },
                    DELAY_MILLIS
                )
            }
        }
    }

    /**
     * Null when no game info has been loaded.
     */
    internal fun getCurrentGameInfo(): GameInfoListBean? {
        return gameInfoBean?.data?.get(currentIndex)
    }

    /**
     * With no data, totalProgress is 0, so any index gives false. With totalProgress 3, the
     * indices 0 to 2 give true.
     */
    internal fun hasNextChallenging(index: Int = currentIndex): Boolean {
        val totalProgress = gameInfoBean?.totalProgress?:0
        return index < totalProgress
    }

    //改变挑战状态
    internal fun changeChallengeStatus(status: ChallengeStatus) {
        if (currentStatus == status) return
        currentStatus = status
        changeCloseTitle()
        hintAllScene()
        when (status) {
            ChallengeStatus.INIT -> {
                resetChallengeData()
                challengeMgr.requestIdioms()
                showChallengeInitScene()
            }
            ChallengeStatus.CHALLENGING -> showChallengingScene()
            ChallengeStatus.FINISH -> showChallengeResultScene()
            else -> {
            }
        }
    }

    /**
     * All scene containers are hidden first, so only the one shown by the chosen branch stays
     * visible.
     */
    private fun hintAllScene() {
        viewBinding.answerBeforeContainer.visibility = View.GONE
        viewBinding.answeringContainer.visibility = View.GONE
        viewBinding.answerFinishContainer.visibility = View.GONE
        viewBinding.answerProgress.visibility = View.GONE
    }

    private fun showChallengeInitScene() {
        // INVISIBLE rather than GONE keeps the description's layout space.
        viewBinding.physicalPowerDescribe.visibility = if (isPlayScene()) View.VISIBLE else View.INVISIBLE
        changeToolbarStatus(View.INVISIBLE)
        viewBinding.answerBeforeContainer.visibility = View.VISIBLE
        viewBinding.startCountDown.start()
    }

    /**
     * Reports the totals for the scene, then sets the continue button's label, icon and click
     * action.
     */
    private fun showChallengeResultScene() {
        val totalProgress = gameInfoBean?.totalProgress?:0
        if (isPlayScene()) {
            GameOverReporter.reportPass(totalProgress, answerRightCount)
        } else {
            GameOverReporter.reportFamily(totalProgress, answerRightCount)
        }
        // The one-variant event is reported only in the play scene, with ads configured and no
        // power loaded.
        if (isPlayScene() && isConfigAd() && !isLoadPhysicalPower) {
            GameOverReporter.reportContinueShowOne()
        } else {
            GameOverReporter.reportContinueShowZero()
        }
        viewBinding.answerFinishContainer.visibility = View.VISIBLE
        startRotateAnimator()
        var drawable: Drawable? = null
        val back: String
        val answerAward: String
        // Play scene: with power the button restarts the round through INIT; without power but
        // with ads it shows an ad; otherwise it goes back. Other scenes always close with a
        // result.
        if (isPlayScene()) {
            if (isLoadPhysicalPower) {
                viewBinding.finishBack.setOnClickListener {
                    GameOverReporter.reportContinueClickZero()
                    changeChallengeStatus(ChallengeStatus.INIT)
                }
                back = getString(R.string.answer_challenge_finish_continue_title)
            } else if (isConfigAd()) {
                drawable = getDrawable(R.drawable.ic_answer_challenge_video_ad)
                viewBinding.finishBack.setOnClickListener {
                    GameOverReporter.reportContinueClickOne()
                    showAd()
                }
                back = getString(R.string.answer_challenge_finish_continue_title)
            } else {
                viewBinding.finishBack.setOnClickListener {
                    GameOverReporter.reportContinueClickZero()
                    onBackPressed()
                }
                back = getString(R.string.answer_challenge_finish_back_title)
            }
            answerAward = String.format(getString(R.string.answer_challenge_answer_bonus_points),
                currentAnswerResult?.answer_right_score)
        } else {
            back = getString(R.string.answer_challenge_finish_back_title)
            answerAward = getString(R.string.answer_challenge_answer_award_red_packet);
            viewBinding.finishBack.setOnClickListener {
                GameOverReporter.reportBackClickFamily()
                closeActivity()
            }
        }
        viewBinding.answerResult.text = String.format(getString(R.string.answer_challenge_answer_correct_number),
            currentAnswerResult?.answer_right_num)
        viewBinding.answerAward.text = answerAward
        viewBinding.finishBack.text = back
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set
        // first.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable!!.minimumWidth, drawable!!.minimumHeight)
        }
        viewBinding.finishBack.setCompoundDrawables(drawable, null, null, null)
    }

    private fun stopRotateAnimator() {
    }

    private fun startRotateAnimator() {
    }

    private fun showChallengingScene() {
        changeToolbarStatus(View.VISIBLE)
        viewBinding.answeringContainer.visibility = View.VISIBLE
        viewBinding.answerProgress.visibility = View.VISIBLE
        startChallenging()
    }

    /**
     * Both the countdown end and a successful load call this, so whichever happens last starts the
     * round. If the countdown ends first, a loading dialog covers the wait. Load failure is
     * handled in getInitIdiomsFail.
     */
    internal fun checkoutIdiomLoadStatus() {
        if (isInitCountdownOver == true) {
            if (isLoadIdiomsSuccess == null) {
                showLoading()
            } else if (isLoadIdiomsSuccess == true) {
                hintLoading()
                changeChallengeStatus(ChallengeStatus.CHALLENGING)
            }
        }
    }

    internal fun getInitIdiomsFail(msg: String?) {
        // Uses the no-network text when the server message is null or empty.
        ToastUtils.show(if (!msg.isNullOrEmpty()) msg else getString(R.string.answer_challenge_no_network_hint))
        closeActivity()
    }

    private fun showLoading() {
        loadingDialog.show()
    }

    internal fun hintLoading() {
        loadingDialog.dismiss()
    }

    /**
     * Leaves the screen only in FINISH. Before that, back asks for confirmation to give up.
     */
    override fun onBackPressed() {
        if (currentStatus?.isFinish() == true) {
            if (isPlayScene()) {
                GameOverReporter.reportBackClickPass()
            }
            setActivityResult()
            super.onBackPressed()
        } else {
            showCancelChallengeDialog()
        }
    }

    /**
     * After a successful ad, the power refresh updates isLoadPhysicalPower through the power
     * listener without changing status, because hasPhysicalPower is false at that point.
     * onPaymentFinish dismisses the loading dialog too.
     */
    private fun showAd() {
        showLoading()
        rewardAdMgr.pay(this, "pass_reward", "game_over", "game_over") { success ->
            hintLoading()
            if (success) {
                isLoadAd = true
                physicalPowerMgr.refreshIdiomPhysicalPower()
            }
        }
        rewardAdMgr.onPaymentFinish {
            hintLoading()
        }
    }

    internal fun closeActivity() {
        setActivityResult()
        finish()
    }

    private fun setActivityResult() {
        // A result is set only when the launch carried a request code other than -1.
        if (hasRequestCode(intent.extras)) {
            val result = Intent().apply {
                putExtra(FINISH_CHALLENGE_KEY, hasFinishedChallenge)
            }
            setResult(Activity.RESULT_OK, result)
        }
    }

    internal fun isPlayScene(): Boolean {
        return parseScene(intent.extras).isPlay
    }

    private fun isConfigAd(): Boolean {
        return false
    }

    private fun changeToolbarStatus(visibility: Int) {
        viewBinding.close.visibility = visibility
        viewBinding.title.visibility = visibility
        viewBinding.correctAnswerNumber.visibility = visibility
    }

    private fun changeTextSize() {
        ViewUtils.setTextSizeFromResource(viewBinding.close, R.dimen.text_size_answer_back)
        ViewUtils.setTextSizeFromResource(viewBinding.title, R.dimen.toolbar_title_18)
        ViewUtils.setTextSizeFromResource(viewBinding.correctAnswerNumber, R.dimen.text_size_answer_good_num)
    }

    private fun changeCloseTitle() {
        // Shows the close label in FINISH and the give-up label otherwise.
        val title = if (currentStatus?.isFinish() == true) R.string.answer_challenge_close_title else R.string.answer_challenge_give_up_title
        viewBinding.close.setText(title)
    }

    private fun changeCurrentProgressText() {
        // Shown as one-based: index 0 displays as question 1 of totalProgress.
        viewBinding.currentIndex.text = String.format(getString(
            R.string.answer_challenge_current_question_number),
            currentIndex + 1,
            gameInfoBean?.totalProgress)
    }

    private fun changeCorrectAnswerNumber() {
        viewBinding.correctAnswerNumber.text = String.format(getString(R.string.answer_challenge_correct_answer_number), answerRightCount)
    }

    /**
     * Clears every per-round value, so continuing from the result screen starts a fresh round.
     * isLoadPhysicalPower starts false until the power check reports.
     */
    private fun resetChallengeData() {
        isInitCountdownOver = null
        isLoadIdiomsSuccess = null
        gameInfoBean = null
        currentIndex = 0
        answerRightCount = 0
        currentAnswerResult = null
        isLoadPhysicalPower = false
        hasPhysicalPower = false
        isLoadAd = false
        answers.clear()
        stopRotateAnimator()
    }

    private fun initView() {
        val bind = viewBinding
        bind.close.setOnClickListener { onBackPressed() }
        bind.startCountDown.bindLifecycle(this)
        bind.startCountDown.setOnTimerChangeListener(object : CountDownView.OnTimerChangeListener {
            override fun onFinish() {
                isInitCountdownOver = true
                checkoutIdiomLoadStatus()
            }
        })
        bind.answeringCountDown.bindLifecycle(this)
        bind.answeringCountDown.setOnTimerChangeListener(ChallengeTimerListener(bind, this))
        bind.option.setOnTextSelectedListener(object : OptionsView.OnTextSelectedListener {
            // Acts only while questions remain, and only when the position is inside the option
            // list and the text matches the option at that position.
            override fun onTextSelected(view: View?, position: Int, text: String) {
                if (hasNextChallenging()) {
                    val optionSize = getCurrentGameInfo()?.gameInfo?.options?.size?:0
                    if (position < optionSize) {
                        val gameInfoBean = getCurrentGameInfo()?.gameInfo
                        if (text == gameInfoBean?.options!![position]) {
                            navigationToNextChallenging(text)
                        }
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        startRotateAnimator()
    }

    override fun onStop() {
        super.onStop()
        stopRotateAnimator()
    }

    /**
     * Confirming sends the give-up request and closes right away; the give-up callbacks also call
     * closeActivity.
     */
    private fun showCancelChallengeDialog() {
        CancelChallengeDialog(this).apply {
            setCanceledOnTouchOutside(false)
            setOnConfirmListener(object : CancelChallengeDialog.OnConfirmListener {
                override fun onConfirm() {
                    challengeMgr.giveUpIdiomChallenge((!isPlayScene()).toInt())
                    closeActivity()
                }
            })
        }.show()
    }
}
