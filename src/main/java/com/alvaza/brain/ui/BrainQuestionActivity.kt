/*
 * Runs a round of brain teasers read from the intent's "data" extra. showQuestion puts the current
 * question and its non-blank options on screen and starts the answer countdown. Either an option
 * click or the countdown's end then leads through nextQuestion back to showQuestion. The list's
 * enabled flag lets each question take one answer. When the index passes the last question, a
 * non-cancelable finish dialog shows the score and closes the screen on cancel. Destroying the
 * activity asks the power manager to consume power.
 */
package com.alvaza.brain.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.brain.adapter.QuestionDayAdapter
import app.brain.listener.BrainManager
import app.common.util.StatusBarUtils
import app.config3.BrainFactory
import app.ui.binding2.ActivityBrainQuestionBinding
import app.ui.binding2.ItemBrainQuestionBinding
import com.alvaza.brain.R
import com.alvaza.brain.bean.BrainQuestionList
import com.alvaza.brain.dialog.BrainQuestionFinishDialog
import com.alvaza.brain.utils.LifecycleHandler
import com.alvaza.brain.view.CountDownView
import com.model.base.base.BaseActivity

/**
 * A round of brain teasers (EnterPageBrainActivity hands it on under "data"): each question is
 * answered from its options before the countdown ends, a timeout counting as wrong; a right pick
 * turns green, a wrong one red. After the last question BrainQuestionFinishDialog shows the
 * score. Leaving the round spends its strength.
 */
class BrainQuestionActivity : BaseActivity<ActivityBrainQuestionBinding>() {
    private lateinit var questions: BrainQuestionList
    /**
     * This reaches questions.list.size once every question has been shown, and showQuestion takes
     * that as the end of the round.
     */
    private var questionIndex = 0
    private var score = 0
    /**
     * This is the position, in the filtered option list, whose letter prefix equals the answer. If
     * no option matches it stays -1, and then no click scores.
     */
    private var answerIndex = -1
    private val powerMgr: BrainManager = BrainFactory.sInstance.createInstance(BrainManager::class.java)
    /**
     * The adapter hands back the clicked row's binding, so that row can be coloured directly.
     */
    private val adapter = QuestionDayAdapter { _, binding, position -> onOptionClick(binding, position) }

    override fun initViewBinding(inflater: LayoutInflater): ActivityBrainQuestionBinding =
        ActivityBrainQuestionBinding.inflate(inflater)

    override fun init() {
        StatusBarUtils.setTransparentStatusBar(this)
        // The cast fails if the extra is absent or is not a BrainQuestionList.
        questions = intent.getSerializableExtra("data") as BrainQuestionList
        viewBinding.close.setOnClickListener { finish() }
        viewBinding.rvBrain.layoutManager = LinearLayoutManager(this)
        viewBinding.rvBrain.adapter = adapter
        viewBinding.answeringCountDown.addLifecycleListener(this)
        viewBinding.answeringCountDown.onTimerChangeListener = object : CountDownView.OnTimerChangeListener {
            // On a timeout the round moves on with no change to the score.
            override fun onCountDownEnd() = nextQuestion()
        }
        showQuestion()
    }

    private fun showQuestion() {
        viewBinding.tvCoreNumber.text = score.toString()
        // An empty list goes straight to the finish dialog with a score of 0.
        if (questionIndex >= questions.list.size) {
            BrainQuestionFinishDialog(this).setOnCancelClickListener(object : BrainQuestionFinishDialog.OnCancleClickListener {
                override fun onCancle() = finish()
            }).apply {
                setCancelable(false)
                show()
                setScore(score)
            }
            return
        }
        val question = questions.list[questionIndex]
        viewBinding.tvQuestionIndex.text = "${questionIndex + 1}/${questions.list.size}"
        viewBinding.tvQuestionTitle.text = question.subject
        // Dropping blank options keeps adapter positions aligned with answerIndex. Example: a
        // "A.cat", b "B.dog", c to f blank, answer "B": the split gives "A" and then "B", so
        // answerIndex is 1.
        val options = listOf(question.a, question.b, question.c, question.d, question.e, question.f).filter { it.isNotBlank() }
        answerIndex = options.indexOfFirst { it.split(".")[0] == question.answer }
        adapter.setOptions(ArrayList(options))
        // This re-opens clicks that onOptionClick closed for the previous question.
        viewBinding.rvBrain.isEnabled = true
        viewBinding.answeringCountDown.startCountDown()
    }

    private fun onOptionClick(binding: ItemBrainQuestionBinding, position: Int) {
        // A second click on the same question is ignored, so a question can score at most once.
        if (!viewBinding.rvBrain.isEnabled) return
        viewBinding.rvBrain.isEnabled = false
        viewBinding.answeringCountDown.stopCountDown()
        // White reads on the marked option's dark green or red ground.
        binding.tvContent.setTextColor(Color.WHITE)
        // A wrong pick marks only the clicked row; the right option is not highlighted.
        if (position == answerIndex) {
            score++
            binding.tvContent.setBackgroundResource(R.drawable.bg_question_contetn_green)
        } else {
            binding.tvContent.setBackgroundResource(R.drawable.bg_question_contetn_red)
            binding.ivErrHint.visibility = View.VISIBLE
        }
        viewBinding.tvCoreNumber.text = score.toString()
        // The half-second delay keeps the green or red mark visible before the next question
        // replaces the options.
        LifecycleHandler(this).postDelayed({ nextQuestion() }, 500)
    }

    private fun nextQuestion() {
        questionIndex++
        showQuestion()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Power is consumed on every exit, whether the round was finished or closed early.
        powerMgr.consumePower()
    }
}
