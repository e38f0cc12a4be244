/*
 * Counts a progress label up on a posted Runnable while an animation plays. It tells its listener
 * once: by onCompleted when it reaches 100%, or by onClosed if the view leaves the window first.
 * start resets the count and begins a run; release stops it without telling anyone.
 */
package com.bramerel.app.main.make.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ViewSaveLoadingBinding

/**
 * Covers the screen while a picture is saved: counts up to 100% and then reports it completed;
 * taken off the screen before that, it reports it closed.
 */
class LoadingSaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface LoadingStateListener {
        fun onCompleted(loadingView: LoadingSaveView)
        fun onClosed(loadingView: LoadingSaveView)
    }

    private val binding = ViewSaveLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: LoadingStateListener? = null
    private var progress = 0
    /**
     * Only stored by start, for the caller to read back.
     */
    var showSaveAd = false
        private set

    private val step = object : Runnable {
        override fun run() {
            // A STEP of 20 every 200 ms gives 20%, 40% and so on up to 100% in five ticks, one
            // second in all.
            progress = (progress + STEP).coerceAtMost(100)
            binding.tvProgress.text = "$progress%"
            if (progress < 100) {
                postDelayed(this, STEP_MS)
            } else {
                // The listener is cleared before it is called, so a later detach reports no
                // onClosed.
                val l = listener
                listener = null
                binding.lottieView.cancelAnimation()
                l?.onCompleted(this@LoadingSaveView)
            }
        }
    }

    init {
        // Clickable, so taps do not reach the views under the cover.
        isClickable = true
    }

    fun start(showSaveAd: Boolean, listener: LoadingStateListener) {
        this.showSaveAd = showSaveAd
        this.listener = listener
        progress = 0
        binding.tvProgress.text = "0%"
        binding.lottieView.playAnimation()
        // Drops any pending tick, so calling start twice does not run two counts at once.
        removeCallbacks(step)
        postDelayed(step, STEP_MS)
    }

    fun release() {
        removeCallbacks(step)
        // With no listener left, a later detach stays silent.
        listener = null
        binding.lottieView.cancelAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(step)
        val l = listener
        listener = null
        l?.onClosed(this)
    }

    companion object {
        private const val STEP = 20
        private const val STEP_MS = 200L
    }
}
