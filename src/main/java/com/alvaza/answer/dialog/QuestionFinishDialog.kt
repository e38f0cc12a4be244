/*
 * Result dialog that shows the correct-answer count and offers two exits. The finishBack view
 * continues through OnNextClickListener, and the finish view closes both the dialog and its host
 * activity. Callers chain setOnNextClickListener and call setScore with the count to display.
 */
package com.alvaza.answer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alvaza.answer.R
import app.binding2.DialogQuestionFinishBinding

class QuestionFinishDialog(val mActivity: AppCompatActivity) : BaseDialog<DialogQuestionFinishBinding>(mActivity) {

    override fun initViewBinding(inflater: LayoutInflater): DialogQuestionFinishBinding =
        DialogQuestionFinishBinding.inflate(inflater)


    interface OnNextClickListener {
        fun next()
    }


    private var onOnNextClickListener: OnNextClickListener? = null

    fun setOnNextClickListener(listener: OnNextClickListener): QuestionFinishDialog {
        this.onOnNextClickListener = listener
        return this
    }

    fun setScore(score: Int) {
        binding.answerResult.text = String.format(mActivity.getString(R.string.answer_challenge_answer_correct_number), score)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.finishBack.setOnClickListener { onNextClick(it) }
        binding.finish.setOnClickListener { onFinishClick(it) }
    }

    /**
     * Without a listener the click is ignored and the dialog stays open. With one, next runs first
     * and then the dialog closes.
     */
    private fun onNextClick(view: View?) {
        if (onOnNextClickListener != null) {
            onOnNextClickListener!!.next()
            this@QuestionFinishDialog.dismiss()
        }
    }

    private fun onFinishClick(view: View?) {
        // Needs no listener: it dismisses the dialog, then finishes mActivity, which ends the
        // screen that showed the dialog.
        this@QuestionFinishDialog.dismiss()
        mActivity.finish()
    }

}
