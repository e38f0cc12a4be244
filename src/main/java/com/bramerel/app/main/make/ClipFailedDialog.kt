/*
 * A dialog with three buttons; each runs the callback set for it or, when none is set, dismisses
 * the dialog.
 */
package com.bramerel.app.main.make

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.databinding.DialogClipFaildTipsBinding
import cm.lib.view.CMDialog

/** No person could be cut out: try another photo (yes), give up (no), or see how it is done. */
class ClipFailedDialog(activity: AppCompatActivity) : CMDialog(activity) {
    /**
     * Each callback is optional and is read at tap time, so it may be set before or after the
     * dialog is shown.
     */
    private var onRetry: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var onConfirm: (() -> Unit)? = null

    fun retryListener(listener: () -> Unit) {
        onRetry = listener
    }

    fun cancelListener(listener: () -> Unit) {
        onCancel = listener
    }

    fun confirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogClipFaildTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When a callback is set, it runs instead of dismiss, so the callback must close the
        // dialog itself if it should close.
        binding.textYes.setOnClickListener { onRetry?.invoke() ?: dismiss() }
        binding.textNo.setOnClickListener { onCancel?.invoke() ?: dismiss() }
        binding.tvSeeTeach.setOnClickListener { onConfirm?.invoke() ?: dismiss() }
    }
}
