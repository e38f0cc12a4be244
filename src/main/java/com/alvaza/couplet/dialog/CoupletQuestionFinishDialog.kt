/*
 * End-of-challenge dialog that shows the score and routes its two buttons to one caller-supplied
 * OnClickListener. The caller sets the listener through the chainable setOnNextClickListener and
 * fills the score with setScore. onCreate wires cancel and continuePlay to onCancelClick and
 * onNextClick, and each of those calls the matching listener method and then dismisses.
 */
package com.alvaza.couplet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alvaza.couplet.R
import app.couplet.databinding.CoupletFinishChallengeDialogBinding
import com.alvaza.answer.dialog.BaseDialog

class CoupletQuestionFinishDialog(private val mActivity: AppCompatActivity) :
    BaseDialog<CoupletFinishChallengeDialogBinding>(mActivity) {


    fun getMActivity(): AppCompatActivity {
        return mActivity
    }

    /**
     * This one listener serves both buttons: cancel and continue.
     */
    private var onClickListener: OnClickListener? = null
    override fun initViewBinding(inflater: LayoutInflater): CoupletFinishChallengeDialogBinding {
        return CoupletFinishChallengeDialogBinding.inflate(inflater)
    }

    fun setOnNextClickListener(listener: OnClickListener): CoupletQuestionFinishDialog {
        this.onClickListener = listener
        return this
    }


    fun setScore(score: Int) {
        // The score fills the placeholder in the localized answer_challenge_answer_correct_number
        // string.
        getBinding().answerResult.text =
            String.format(mActivity.getString(R.string.answer_challenge_answer_correct_number), score)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBinding().cancel.setOnClickListener { onCancelClick(it) }
        getBinding().continuePlay.setOnClickListener { onNextClick(it) }
    }

    private fun onCancelClick(view: View?) {
        // With no listener set, tapping cancel does nothing at all, not even dismiss; the listener
        // runs before the dialog closes.
        onClickListener?.let {
            it.cancel()
            dismiss()
        }
    }


    private fun onNextClick(view: View?) {
        onClickListener?.let {
            it.onNext()
            dismiss()
        }
    }

    interface OnClickListener {
        fun onNext()
        fun cancel()
    }
}
