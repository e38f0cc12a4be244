package com.alvaza.couplet.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.alvaza.couplet.databinding.DialogLoadingBinding

class LoadingDialog(activity: AppCompatActivity) :
    BaseDialog<DialogLoadingBinding>(activity) {


    override fun initViewBinding(inflater: LayoutInflater): DialogLoadingBinding {
        return DialogLoadingBinding.inflate(inflater)
    }

    /**
     * The animation is handled here before the base dismissal.
     */
    override fun onDialogDismiss() {
        getBinding().lottie.cancelAnimation()
        super.onDialogDismiss()
    }
}
