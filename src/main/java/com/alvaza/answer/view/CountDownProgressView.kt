/*
 * Animates a progress bar from startNum to endNum at one second per unit, with the start, end and
 * drawables taken from layout attributes. start() resets the bar to full and runs a fresh
 * ValueAnimator whose updates pass through updateProgress, which swaps to the half drawable once
 * the value reaches half the range. stop() cancels it.
 */
package com.alvaza.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alvaza.answer.R
import app.binding2.ViewCountDownProgressBinding
import kotlin.math.abs
import kotlin.math.max

class CountDownProgressView : LinearLayout {

    private var startNum = 10

    private var endNum = 0

    private var maxProgressBg: Drawable? = null

    private var halfProgressBg: Drawable? = null

    private var valueAnimator: ValueAnimator? = null

    private var binding: ViewCountDownProgressBinding? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // 加载布局
        binding = ViewCountDownProgressBinding.inflate(LayoutInflater.from(context), this, false)
        // Inflated without attaching so the root can be added explicitly as this layout's only
        // child.
        addView(binding!!.root)
        context.obtainStyledAttributes(attrs, R.styleable.CountDownProgressView).run {
            startNum = getInt(R.styleable.CountDownProgressView_startNum, 10)
            endNum = getInt(R.styleable.CountDownProgressView_endNum, 0)
            maxProgressBg = getDrawable(R.styleable.CountDownProgressView_maxProgressBackground)
            halfProgressBg = getDrawable(R.styleable.CountDownProgressView_halfProgressBackground)
            recycle()
        }
        binding?.progressBar?.progressDrawable = maxProgressBg
    }

    private fun updateProgress(animation: ValueAnimator) {
        val currentValue = animation.animatedValue as Int
        // With the defaults 10 and 0, halfValue is 5, so values 5 down to 0 use halfProgressBg;
        // the drawable is not switched back until start() runs again.
        val halfValue = abs(startNum - endNum) / 2
        val isHalf = currentValue <= halfValue
        if (isHalf) binding?.progressBar?.progressDrawable = halfProgressBg
        binding?.progressBar?.progress = currentValue
    }

    fun start() {
        binding?.progressBar?.let {
            // The max covers the larger magnitude so both ends fit, e.g. 10 for 10 and 0.
            it.max = max(abs(startNum), abs(endNum))
            it.progress = it.max
            it.progressDrawable = maxProgressBg
        }
        // A running animator is cancelled and stripped of listeners first so its late updates
        // cannot fight the new one.
        if (valueAnimator?.isStarted == true) {
            valueAnimator?.cancel()
            valueAnimator?.removeAllUpdateListeners()
        }
        valueAnimator = ValueAnimator.ofInt(startNum, endNum)
        valueAnimator?.duration = abs(startNum - endNum) * 1000L
        valueAnimator?.addUpdateListener { updateProgress(it) }
        // 开始动画
        valueAnimator?.start()
    }

    fun stop() {
        valueAnimator?.cancel()
        valueAnimator?.removeAllUpdateListeners()
    }
}
