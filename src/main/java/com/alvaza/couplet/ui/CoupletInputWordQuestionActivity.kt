/*
 * Runs a round question by question: showQuestion fills the two lines, the word grid and the
 * countdown for questionIndex, and either onWordPicked or the countdown's end closes that
 * question. The answered flag lets only the first of these count; each path ends in nextQuestion,
 * which moves the index on and calls showQuestion again until the index passes the list, when the
 * finish dialog takes over.
 */
package com.alvaza.couplet.ui

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import app.common.util.StatusBarUtils
import app.couplet.databinding.CoupletInputWordQuestionBinding
import app.couplet.text.createAnswerSpan
import app.couplet.ui.CoupletInputAdapter
import com.alvaza.answer.dialog.CancelChallengeDialog
import com.alvaza.couplet.bean.CoupletInputWordQuestion
import com.alvaza.couplet.bean.CoupletInputWordQuestionList
import com.alvaza.couplet.dialog.CoupletQuestionFinishDialog
import com.alvaza.couplet.dialog.InputWordErrorDialog
import com.alvaza.couplet.utils.LifecycleHandler
import com.alvaza.couplet.view.CountDownView
import com.model.base.base.BaseActivity

/**
 * A round of fill-in couplets (EnterPageCoupletInputActivity hands it on under "data"): the word
 * missing at "( )" is picked from the offered ones before the countdown ends. A right pick fills
 * the blank; a wrong one or a timeout shows InputWordErrorDialog with the right word. After the
 * last question CoupletQuestionFinishDialog shows the score: continue starts a new round.
 */
class CoupletInputWordQuestionActivity : BaseActivity<CoupletInputWordQuestionBinding>() {
    /**
     * Set from the intent in init before anything reads it; a missing or other-typed extra makes
     * the cast throw.
     */
    private lateinit var questions: CoupletInputWordQuestionList
    private var questionIndex = 0
    private var score = 0
    /**
     * True from the first pick or timeout of a question until showQuestion shows the next one;
     * while it is set, further picks are ignored.
     */
    private var answered = false
    /**
     * Only the picked word is used; the adapter's other two arguments are dropped.
     */
    private val adapter = CoupletInputAdapter { content, _, _ -> onWordPicked(content) }

    override fun initViewBinding(inflater: LayoutInflater): CoupletInputWordQuestionBinding =
        CoupletInputWordQuestionBinding.inflate(inflater)

    override fun init() {
        StatusBarUtils.setTransparentStatusBar(this)
        questions = intent.getSerializableExtra("data") as CoupletInputWordQuestionList
        viewBinding.close.setOnClickListener {
            CancelChallengeDialog(this).apply {
                setOnConfirmListener(object : CancelChallengeDialog.OnConfirmListener {
                    override fun onConfirm() = finish()
                })
            }.show()
        }
        // Four words to a row of the grid.
        viewBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.answeringCountDown.addLifecycleListener(this)
        viewBinding.answeringCountDown.setOnTimerChangeListener(object : CountDownView.OnTimerChangeListener {
            override fun onCountDownEnd() = showError(false)
        })
        showQuestion()
    }

    private fun question(): CoupletInputWordQuestion = questions.list[questionIndex]

    private fun showQuestion() {
        // An index past the last question ends the round: the dialog can't be dismissed with back,
        // so one of its two buttons decides, and setScore comes after show.
        if (questionIndex >= questions.list.size) {
            CoupletQuestionFinishDialog(this).setOnNextClickListener(object : CoupletQuestionFinishDialog.OnClickListener {
                override fun onNext() {
                    startActivity(Intent(this@CoupletInputWordQuestionActivity, EnterPageCoupletInputActivity::class.java))
                    finish()
                }

                override fun cancel() = finish()
            }).apply {
                setCancelable(false)
                show()
                setScore(score)
            }
            return
        }
        answered = false
        // Shown one-based: the third of five reads 3/5.
        viewBinding.questionIndex.text = "${questionIndex + 1}/${questions.list.size}"
        viewBinding.questionTitle.text = question().up_couplet
        viewBinding.answerText.text = question().down_couplet
        adapter.setItems(ArrayList(question().options))
        viewBinding.answeringCountDown.startCountDown()
    }

    private fun onWordPicked(word: String) {
        if (answered) return
        answered = true
        viewBinding.answeringCountDown.stopCountDown()
        // A wrong word scores nothing and goes to the error dialog, which leads on to the next
        // question.
        if (word != question().answer) {
            showError(true)
            return
        }
        score++
        val lines = listOf(question().up_couplet, question().down_couplet)
        // The upper line is searched first; for example "春( )花开" with the word 风 becomes "春风花开",
        // and index 1, where the blank began, goes to createAnswerSpan. With no blank in either
        // line the text stays as it was.
        val blank = lines.indexOfFirst { it.contains("( )") }
        if (blank >= 0) {
            val span = createAnswerSpan(lines[blank].replace("( )", word), lines[blank].indexOf("( )"))
            if (blank == 0) viewBinding.questionTitle.text = span else viewBinding.answerText.text = span
        }
        // The filled-in line stays for half a second before the next question.
        LifecycleHandler(this).postDelayed({ nextQuestion() }, 500)
    }

    /** A wrong word (isChoiceError) or a timeout: the dialog shows the right word, then the next question. */
    private fun showError(isChoiceError: Boolean) {
        answered = true
        InputWordErrorDialog(this).setOnCancelClickListener(object : InputWordErrorDialog.OnNextClickListener {
            override fun onNext() = nextQuestion()
        }).apply {
            setCancelable(false)
            show()
            setTipTextContent(isChoiceError)
            changeEditTextContent(question())
        }
    }

    private fun nextQuestion() {
        questionIndex++
        showQuestion()
    }
}
