/*
 * The dialog starts in the uploading state, and showUploadSuccess switches it to success in place.
 */
package com.bramerel.app.main.uploadmaterial

import androidx.appcompat.app.AppCompatActivity
import app.databinding.UploadProgressBinding
import cm.lib.view.CMDialog
import com.bramerel.app.R

/**
 * Shows the upload under way, then its success; closing it after success runs the given action.
 */
class UploadDialog(activity: AppCompatActivity) : CMDialog(activity) {
    private val binding = UploadProgressBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // The back key and outside touches cannot close it, so only the button can.
        setCancelable(false)
        binding.textUploadStatus.setText(R.string.upload_status_uploading)
        binding.btnClose.setOnClickListener { dismiss() }
    }

    fun showUploadSuccess(onClose: () -> Unit) {
        binding.lottieView.cancelAnimation()
        binding.textUploadStatus.setText(R.string.upload_status_success)
        // This replaces the plain dismiss, so onClose runs only for a close after success.
        binding.btnClose.setOnClickListener {
            dismiss()
            onClose()
        }
        // It also works if the dialog was never shown or was already closed.
        if (!isShowing) show()
    }
}
