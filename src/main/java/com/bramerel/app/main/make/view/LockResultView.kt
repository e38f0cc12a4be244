/*
 * A cover for a locked template that shows a preview bitmap and an animation, with two buttons
 * that both run one callback.
 */
package com.bramerel.app.main.make.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.UnlockResultBinding

/** Covers a locked template with its blurred preview and a "watch a video to unlock" button. */
class LockResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = UnlockResultBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnSeeVideoListener(listener: () -> Unit) {
        binding.flSeeVideo.setOnClickListener { listener() }
        binding.btnSave.setOnClickListener { listener() }
    }

    fun setPreviewBitmap(bitmap: Bitmap?) {
        binding.imagePreview.setImageBitmap(bitmap)
    }

    /**
     * show and dismiss only start and stop the animation; visibility is left to the caller.
     */
    fun show() {
        binding.lottieView.playAnimation()
    }

    fun dismiss() {
        binding.lottieView.cancelAnimation()
    }
}
