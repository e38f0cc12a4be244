/*
 * Three sliders feed one colour matrix. The matrix is applied to the preview bitmap taken when the
 * action listener is set, and each change sends a newly drawn bitmap to the listener under tool 8.
 * Every preview starts again from that same source, so changes do not stack.
 */
package com.bramerel.app.main.make.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import app.databinding.ViewAdjustBinding
import app.edit.menu.WatermarkEditor

/** Tool 8: brightness, contrast and saturation of the selected layer, previewed as they change. */
class MPAdjustView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), WatermarkEditor {

    private val binding = ViewAdjustBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: WatermarkEditor.ActionListener? = null
    private var source: Bitmap? = null

    init {
        val change = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(s: SeekBar, p: Int, fromUser: Boolean) = preview()
            override fun onStartTrackingTouch(s: SeekBar) {}
            override fun onStopTrackingTouch(s: SeekBar) {}
        }
        listOf(binding.sbBrightness, binding.sbContrast, binding.sbSaturation).forEach {
            it.max = 100
            // 50 is the neutral middle; the change listener is attached only afterwards, so
            // setting it here draws nothing.
            it.progress = 50
            it.setOnSeekBarChangeListener(change)
        }
        binding.viewRestore.setOnClickListener {
            // Each reset fires the change listener, so restoring redraws up to three times.
            listOf(binding.sbBrightness, binding.sbContrast, binding.sbSaturation).forEach { it.progress = 50 }
        }
        binding.bottomBar.flGiveUp.setOnClickListener { listener?.onViewClicked(this, 8) }
        binding.bottomBar.flApply.setOnClickListener { listener?.onTabChanged(8) }
    }

    override fun setActionListener(listener: WatermarkEditor.ActionListener) {
        this.listener = listener
        // The source is fixed here; before a listener is set, slider moves draw nothing.
        source = listener.getPreviewBitmap()
    }

    private fun preview() {
        val b = source ?: return
        val matrix = ColorMatrix().apply {
            // Saturation progress 0 gives grey, 50 leaves colours unchanged and 100 doubles
            // saturation.
            setSaturation(binding.sbSaturation.progress / 50f)
            // Contrast runs from 0.5 to 1.5 (1.0 at 50); brightness adds -100 to 100 to each
            // colour channel (0 at 50).
            val contrast = 0.5f + binding.sbContrast.progress / 100f
            val brightness = (binding.sbBrightness.progress - 50) * 2f
            // postConcat applies contrast and brightness after saturation.
            postConcat(ColorMatrix(floatArrayOf(
                contrast, 0f, 0f, 0f, brightness,
                0f, contrast, 0f, 0f, brightness,
                0f, 0f, contrast, 0f, brightness,
                0f, 0f, 0f, 1f, 0f
            )))
        }
        val out = Bitmap.createBitmap(b.width, b.height, Bitmap.Config.ARGB_8888)
        Canvas(out).drawBitmap(b, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
        listener?.onImageChanged(8, "", out)
    }
}
