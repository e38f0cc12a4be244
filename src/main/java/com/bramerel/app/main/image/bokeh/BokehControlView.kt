/*
 * Drives the bokeh panel: a bitmap, set directly or decoded from originPath, triggers a blur at
 * the slider's level, and each new blur cancels the one still running so only the latest result
 * reaches onPreview. In mode 1 the cut-out from clipPath is stretched to the picture's size and
 * drawn over a copy of the blur for the preview, and apply passes the blur and that cut-out to
 * onApply. Choosing mode 1 without a cut-out calls onAutoBokeh instead of blurring.
 */
package com.bramerel.app.main.image.bokeh

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.common2.setVisible
import app.databinding.LayoutBottomBokehBinding
import app.databinding.ViewImageBottomBarBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The editor's bokeh panel: blurs the picture by the slider, keeping the cut-out person sharp
 * (the second mode, once the person is known); the preview goes to onPreview, apply to onApply.
 */
class BokehControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = LayoutBottomBokehBinding.inflate(LayoutInflater.from(context), this, true)
    private val bar = ViewImageBottomBarBinding.inflate(LayoutInflater.from(context), this, true)

    var originBitmap: Bitmap? = null
        set(value) {
            field = value
            // Posted rather than run at once, so the blur never starts inside the setter's caller.
            post { refreshSelection() }
        }
    var originPath: String? = null
        set(value) {
            field = value
            // A path that fails to decode leaves originBitmap null, and refreshSelection then does
            // nothing.
            originBitmap = value?.let { BitmapFactory.decodeFile(it) }
        }
    /** The cut-out person of the same picture. */
    var clipPath: String? = null
    /** 0 blurs the whole picture, 1 keeps the person sharp. */
    var mRVSelectIndex = 0
    var bokenBmp: Bitmap? = null
    private var blurJob: Job? = null
    var onPreview: ((Bitmap?) -> Unit)? = null
    var onApply: ((bokeh: Bitmap, clip: Bitmap?) -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onAutoBokeh: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(android.graphics.Color.WHITE)
        // The blur level runs from 0 to 10 and starts at 3; a new blur starts only when the thumb
        // is released, not on every step.
        binding.seekBarBokeh.max = 10
        binding.seekBarBokeh.progress = 3
        binding.seekBarBokeh.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(s: SeekBar, p: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(s: SeekBar) {}
            override fun onStopTrackingTouch(s: SeekBar) = refreshSelection()
        })
        binding.ivAutoBokeh.setOnClickListener {
            mRVSelectIndex = 1
            // The mode becomes 1 even when no cut-out exists yet, so any refresh after clipPath is
            // set keeps the person sharp.
            if (clipPath == null) onAutoBokeh?.invoke() else refreshSelection()
        }
        binding.llBokeh.setOnClickListener {
            mRVSelectIndex = 0
            refreshSelection()
        }
        binding.seekBarLight.setVisible(false)
        bar.flGiveUp.setOnClickListener { onCancel?.invoke() }
        bar.flApply.setOnClickListener {
            // Apply does nothing until a blur has finished and stored bokenBmp.
            val blurred = bokenBmp ?: return@setOnClickListener
            onApply?.invoke(blurred, clipBitmap())
        }
    }

    fun getSourceBitmap(): Bitmap? = originBitmap

    /** The person, at the picture's size, when the sharp-person mode is chosen. */
    private fun clipBitmap(): Bitmap? {
        if (mRVSelectIndex != 1) return null
        val source = originBitmap ?: return null
        // The cut-out is decoded again on every call and stretched to the picture's width and
        // height, whatever its own size.
        val clip = clipPath?.let { BitmapFactory.decodeFile(it) } ?: return null
        val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        Canvas(out).drawBitmap(clip, null, RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), null)
        return out
    }

    /** Blurs again with the current slider and mode, then shows the preview. */
    fun refreshSelection() {
        val activity = context as? AppCompatActivity ?: return
        if (originBitmap == null) return
        // Cancelling the running job keeps an older, slower blur from overwriting bokenBmp after a
        // newer one.
        blurJob?.cancel()
        blurJob = activity.lifecycleScope.launch {
            val blurred = withContext(Dispatchers.Default, BokehControlViewToBlurWithContextClosure1x1(this@BokehControlView))
            bokenBmp = blurred
            val clip = clipBitmap()
            val preview = if (blurred != null && clip != null) {
                // The person is drawn on a mutable copy, so bokenBmp stays without it and apply
                // receives the person separately.
                blurred.copy(Bitmap.Config.ARGB_8888, true).also { Canvas(it).drawBitmap(clip, 0f, 0f, null) }
            } else blurred
            onPreview?.invoke(preview)
        }
    }
}
