/*
 * One slider sets a blur level. The level is applied to the preview bitmap taken when the listener
 * is set, and the result goes to the listener under tool 11. Every blur starts from that source.
 */
package com.bramerel.app.main.make.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import app.databinding.MkBlurBinding
import app.edit.menu.WatermarkEditor
import app.utils.BitmapUtils

/** Tool 11: blurs the selected layer by the slider ("origin" puts it back). */
class MPBlurTransformView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), WatermarkEditor {

    private val binding = MkBlurBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: WatermarkEditor.ActionListener? = null
    private var source: Bitmap? = null

    init {
        binding.seekBar.max = 10
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(s: SeekBar, p: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(s: SeekBar) {}
            // Blurs only when the finger lifts, not while the slider is dragged.
            override fun onStopTrackingTouch(s: SeekBar) = blur(s.progress)
        })
        binding.flOrigin.setOnClickListener {
            // Setting progress here does not blur, because onProgressChanged does nothing; the
            // untouched source is sent instead.
            binding.seekBar.progress = 0
            listener?.onImageChanged(11, "", source)
        }
        // At level 0 the blur button still blurs, using level 1.
        binding.flBlur.setOnClickListener { blur(binding.seekBar.progress.coerceAtLeast(1)) }
        binding.imageCancel.setOnClickListener { listener?.onViewClicked(this, 11) }
        binding.imageConfirm.setOnClickListener { listener?.onTabChanged(11) }
    }

    override fun setActionListener(listener: WatermarkEditor.ActionListener) {
        this.listener = listener
        source = listener.getPreviewBitmap()
    }

    private fun blur(level: Int) {
        val b = source ?: return
        // Levels 1 to 10 give a radius of 3 to 30; level 0 sends the source unchanged.
        listener?.onImageChanged(11, "", if (level <= 0) b else BitmapUtils.blur(b, level * 3, false))
    }
}
