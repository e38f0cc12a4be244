/*
 * Loading dialog that shows a Lottie animation and cancels it when the dialog is dismissed.
 */
package com.alvaza.answer.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.binding2.DialogLoadingBinding

class LoadingDialog(activity: AppCompatActivity) : BaseDialog<DialogLoadingBinding>(activity) {
    override fun initViewBinding(inflater: LayoutInflater): DialogLoadingBinding {
        return DialogLoadingBinding.inflate(inflater)
    }

    override fun onDialogDismiss() {
        // Stops the animation before the base dismiss handling runs.
        binding.lottieView.cancelAnimation()
        super.onDialogDismiss()
    }

}
