/*
 * Asks the player before a round is given up. The cancel button dismisses the dialog and then
 * calls the listener set through setOnConfirmListener, while the continue button only dismisses
 * it.
 */
package com.alvaza.answer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.binding2.DialogCancelChallengeBinding

/**
 * Asks before a round is given up: "cancel" gives it up (onConfirm), "continue" returns to it.
 */
class CancelChallengeDialog(activity: AppCompatActivity) : BaseDialog<DialogCancelChallengeBinding>(activity) {

    interface OnConfirmListener {
        fun onConfirm()
    }

    private var onConfirmListener: OnConfirmListener? = null

    override fun initViewBinding(inflater: LayoutInflater): DialogCancelChallengeBinding =
        DialogCancelChallengeBinding.inflate(inflater)

    fun setOnConfirmListener(listener: OnConfirmListener) {
        onConfirmListener = listener
    }

    /**
     * This can be called before show(), because getBinding inflates the binding on first use and
     * onCreate later sets that same root as the content view.
     */
    fun setTitleText(title: String) {
        binding.title.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is dismissed before the listener runs; with no listener set, cancel only
        // closes the dialog.
        binding.cancel.setOnClickListener {
            dismiss()
            onConfirmListener?.onConfirm()
        }
        binding.continuePlay.setOnClickListener { dismiss() }
    }
}
