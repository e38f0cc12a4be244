/*
 * Loading dialog whose layout holds a lottie animation view; onDialogDismiss cancels that
 * animation before the base dismiss handling, so it stops when the dialog closes.
 */
package com.alvaza.couplet.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.couplet.databinding.LoadingDialogBinding
import com.alvaza.answer.dialog.BaseDialog

class LoadingDialog(activity: AppCompatActivity) :
    BaseDialog<LoadingDialogBinding>(activity) {


    override fun initViewBinding(inflater: LayoutInflater): LoadingDialogBinding {
        return LoadingDialogBinding.inflate(inflater)
    }

    override fun onDialogDismiss() {
        getBinding().lottie.cancelAnimation()
        super.onDialogDismiss()
    }
}
