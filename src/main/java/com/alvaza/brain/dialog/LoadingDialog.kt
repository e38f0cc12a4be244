/*
 * A loading dialog whose animation view is stopped whenever it is dismissed.
 */
package com.alvaza.brain.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding2.DialogLoadingBinding
import com.alvaza.answer.dialog.BaseDialog

class LoadingDialog(activity: AppCompatActivity) : BaseDialog<DialogLoadingBinding>(activity) {

    override fun onDialogDismiss() {
        // The animation is cancelled before the base dismissal handling runs.
        binding.lottie.cancelAnimation()
        super.onDialogDismiss()
    }

    override fun initViewBinding(inflater: LayoutInflater): DialogLoadingBinding {
        return DialogLoadingBinding.inflate(inflater)
    }
}
