/*
 * Counts a text view from startValue to endValue, one step per second, stepping up when startValue
 * is smaller and down otherwise. Ticks are posted on a LifecycleHandler created by
 * bindLifecycle, which also stops the count on ON_DESTROY. Each step calls onTick,
 * and the end runs onCountDownEnd and then onFinish.
 */
package com.alvaza.answer.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alvaza.answer.R
import com.alvaza.answer.utils.LifecycleHandler

open class CountDownView : AppCompatTextView{

    private var currentNumber = 0
    private var handler: LifecycleHandler? = null
    private var onTimerChangeListener: OnTimerChangeListener? = null
    private var runnable: Runnable? = null

    var startValue = 3
    var endValue = 1
    var isNeedChangeText = true

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null
    ) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.CountDownView).run {
            startValue = getInt(R.styleable.CountDownView_startValue, 3)
            endValue = getInt(R.styleable.CountDownView_endValue, 1)
            isNeedChangeText = getBoolean(R.styleable.CountDownView_isNeedChangeText, true)
            recycle()/** 清楚数据 */
        }
    }

    private fun isPositiveSequence(): Boolean {
        return startValue < endValue
    }

    private fun showStartValue()  {
        setCurrentNumber(startValue)
    }

    private fun setCurrentNumber(number: Int)  {
        currentNumber = number
        // With isNeedChangeText false the text is left alone, but the listener still gets each
        // tick.
        if (isNeedChangeText) text = number.toString()
        onTimerChangeListener?.onTick(currentNumber)
    }

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        // Must be called before start: while handler is still null nothing is posted and
        // the count stays at startValue.
        handler = LifecycleHandler(lifecycleOwner)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    stop()
                }
            }
        })
    }

    open fun start() {
        // Clearing first keeps a restart from leaving two chains of ticks running.
        stop()
        showStartValue()
        if (runnable == null) runnable = CountDownRunnable()
        // The start value shows at once; counting from 3 to 1, 2 appears after one second, 1 after
        // two, and the finish callbacks fire after three.
        handler?.postDelayed(runnable!!, 1000)
    }

    open fun stop() {
        handler?.removeCallbacksAndMessages(null)
    }

    open fun onCountDownEnd() {
    }

    fun setOnTimerChangeListener(listener: OnTimerChangeListener) {
        onTimerChangeListener = listener
    }

    interface OnTimerChangeListener {
        /**
         * 计时器tick
         * @param count
         */
        fun onTick(count: Int) {}

        /**
         * 倒计时结束时调用
         */
        fun onFinish() {}
    }

    inner class CountDownRunnable : Runnable {

        override fun run() {
            // The end test is exact equality, so if startValue equals endValue the first run ends
            // without a tick.
            if (currentNumber != endValue) {
                if (isPositiveSequence()) setCurrentNumber(currentNumber + 1) else setCurrentNumber(currentNumber - 1)
                handler?.postDelayed(this, 1000)
            } else {
                // The overridable hook runs before the listener is told.
                onCountDownEnd()
                onTimerChangeListener?.onFinish()
            }
        }
    }
}
