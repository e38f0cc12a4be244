package com.bramerel.app.main.uploadmaterial

import androidx.appcompat.app.AppCompatActivity
import app.databinding.AddPicBinding
import cm.lib.view.CMDialog

/**
 * Tells the user what pictures suit the library before the album opens; agreeing goes on to the
 * album, closing stays on the upload screen.
 */
class AddPicTipDialog(activity: AppCompatActivity) : CMDialog(activity) {
    private val binding = AddPicBinding.inflate(layoutInflater)
    private var onConfirm: () -> Unit = {}

    init {
        setContentView(binding.root)
        binding.btnAgree.setOnClickListener { onConfirm() }
        binding.btnNext.setOnClickListener { onConfirm() }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }
}
