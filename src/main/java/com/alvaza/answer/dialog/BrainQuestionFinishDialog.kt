/*
 * Shows the end-of-quiz result with a correct-answer count and a single cancel button, which hands
 * control back to the caller through OnCancleClickListener. The caller chains
 * setOnCancelClickListener and calls setScore with the count to display.
 */
package com.alvaza.answer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alvaza.answer.R
import app.binding2.DialogAnswerQuestionFinishBinding

class BrainQuestionFinishDialog(val mActivity: AppCompatActivity) : BaseDialog<DialogAnswerQuestionFinishBinding>(mActivity) {


    override fun initViewBinding(inflater: LayoutInflater): DialogAnswerQuestionFinishBinding {
        return DialogAnswerQuestionFinishBinding.inflate(inflater)
    }

    interface OnCancleClickListener {
        fun onCancel()
    }

    private var onOnCancleClickListener: OnCancleClickListener? = null

    fun setOnCancelClickListener(listener: OnCancleClickListener): BrainQuestionFinishDialog {
        this.onOnCancleClickListener = listener
        return this
    }

    fun setScore(score: Int) {
        // Fills the answer_challenge_answer_correct_number format string with score, so that
        // resource must hold one integer placeholder.
        binding.answerResult.text = String.format(mActivity.getString(R.string.answer_challenge_answer_correct_number), score)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.cancel.setOnClickListener { onCancelClick(it) }
    }

    /**
     * With no listener set, a click does nothing and the dialog stays open. With a listener,
     * onCancel runs before the dialog is dismissed.
     */
    private fun onCancelClick(view: View?) {
        if (onOnCancleClickListener != null) {
            onOnCancleClickListener!!.onCancel()
            this@BrainQuestionFinishDialog.dismiss()
        }
    }


}
