package com.bramerel.app.main.make

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import app.databinding.GiveUpDialogBinding
import cm.lib.view.CMDialog

/**
 * Asked when an unsaved edit is left: go on editing (yes), give the edit up (no), or the close
 * icon, whose action each screen sets.
 */
class GiveupDialog(context: AppCompatActivity) : CMDialog(context) {
    private var onContinue: (() -> Unit)? = null
    private var onGiveUp: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    fun setOnContinueListener(listener: () -> Unit) {
        onContinue = listener
    }

    fun setOnGiveUpListener(listener: () -> Unit) {
        onGiveUp = listener
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = GiveUpDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.textYes.setOnClickListener { onContinue?.invoke() ?: dismiss() }
        binding.textNo.setOnClickListener { onGiveUp?.invoke() ?: dismiss() }
        binding.ivClose.setOnClickListener { onClose?.invoke() ?: dismiss() }
    }
}
