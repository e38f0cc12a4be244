/*
 * Shows the number of correct answers in a dialog and lets a caller react to its cancel button.
 * The caller registers a listener through the chaining setter and passes the score to setScore.
 * onCreate wires the cancel button, which calls that listener and then dismisses the dialog.
 */
package com.alvaza.brain.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alvaza.brain.R
import app.ui.binding2.DialogBrainQuestionFinishBinding
import com.alvaza.answer.dialog.BaseDialog

class BrainQuestionFinishDialog(val mActivity: AppCompatActivity) :
    BaseDialog<DialogBrainQuestionFinishBinding>(mActivity) {

    private var onOnCancleClickListener: OnCancleClickListener? = null

    /**
     * With no listener registered, the tap does nothing and the dialog stays open.
     */
    private fun onCancelClick(view: View) {
        if (onOnCancleClickListener != null) {
            onOnCancleClickListener?.onCancle()
            dismiss()
        }
    }

    override fun initViewBinding(inflater: LayoutInflater): DialogBrainQuestionFinishBinding {
        return DialogBrainQuestionFinishBinding.inflate(inflater)
    }

    /**
     * Registers the listener that the cancel button triggers; it returns this so calls can be
     * chained.
     */
    fun setOnCancelClickListener(listener: OnCancleClickListener): BrainQuestionFinishDialog {
        this.onOnCancleClickListener = listener
        return this
    }

    fun setScore(score: Int) {
        // The score fills the format placeholder in the correct-answer string resource.
        binding.answerResult.text =
            String.format(mActivity.getString(R.string.answer_challenge_answer_correct_number), score)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.cancel.setOnClickListener { view -> onCancelClick(view) }
    }

    interface OnCancleClickListener {
        fun onCancle()
    }

}
