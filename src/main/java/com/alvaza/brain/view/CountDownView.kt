/*
 * A text view that steps a number by one each second from startValue toward endValue, showing each
 * value as text when enabled and reporting it to an optional listener. addLifecycleListener must
 * be called before starting: it creates the handler, and without it startCountDown only resets the
 * number and posts nothing. startCountDown clears pending posts, resets to startValue, then
 * schedules a CountDownRunnable that reposts itself every second until the number equals endValue,
 * where both end callbacks fire.
 */
package com.alvaza.brain.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alvaza.brain.R
import com.alvaza.brain.utils.LifecycleHandler

open class CountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /**
     * 开始值和结束值
     */
    var startValue = 3
    var endValue = 1

    /**
     * 当前秒数
     */
    private var currentNumber = 0
        set(value) {
            // Every assignment runs these side effects, including the reset to startValue, so the
            // start value is shown and reported immediately.
            field = value
            // 更新文字
            if (isNeedChangeText) {
                text = value.toString()
            }
            // 回调数字
            if (onTimerChangeListener != null) {
                onTimerChangeListener!!.onCountChanged(value)
            }
        }

    var isNeedChangeText = true

    /**
     * 定时器
     */
    private var handler: LifecycleHandler? = null
    private var runnable: Runnable? = null


    /**
     * 定时结束监听
     * 定时变化监听
     */
    @JvmField
    var onTimerChangeListener: OnTimerChangeListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
        startValue = typedArray.getInt(R.styleable.CountDownView_startValue, 3)
        endValue = typedArray.getInt(R.styleable.CountDownView_endValue, 1)
        isNeedChangeText =
            typedArray.getBoolean(R.styleable.CountDownView_isNeedChangeText, true)
        typedArray.recycle()
    }

    /**
     * For example, 3 to 1 counts down and 1 to 5 counts up; with equal values the runnable ends on
     * its first tick, before direction matters.
     */
    private val isPositiveSequence: Boolean
        /**
         * 判断是否是正序计时
         */
        get() = startValue < endValue

    /**
     * 倒计时结束的回调，具体操作放在此方法内
     */
    open fun onCountDownEnd() {}

    private fun resetCountDown() {
        currentNumber = startValue
    }

    fun addLifecycleListener(lifecycleOwner: LifecycleOwner) {
        // The handler clears its own queue on destroy, and the observer below also stops the
        // count.
        handler = LifecycleHandler(lifecycleOwner)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    stopCountDown()
                }
            }
        })
    }

    /**
     * 倒计时Runnable
     */
    inner class CountDownRunnable : Runnable {
        override fun run() {
            // Steps of one always reach endValue; for 3 to 1, the reset shows 3, then 2 after one
            // second, 1 after two, and the end callbacks fire after three.
            if (currentNumber == endValue) {
                // 当秒数等于结束秒数的时候，停止计数
                onCountDownEnd()
                if (onTimerChangeListener != null) {
                    onTimerChangeListener!!.onCountDownEnd()
                }
            } else {
                // 还没到结束秒数，继续
                currentNumber = if (isPositiveSequence) currentNumber + 1 else currentNumber - 1
                if (handler != null) {
                    // 延迟运行，再次回调，形成循环
                    handler!!.postDelayed(this, 1000)
                }
            }
        }
    }

    /**
     * 开始计数
     */
    open fun startCountDown() {
        stopCountDown()
        // 开始前先恢复到原状态
        resetCountDown()
        // The same runnable is reused on restart; the stop above removes any earlier post, so only
        // one repost chain runs.
        if (runnable == null) {
            runnable = CountDownRunnable()
        }
        // 运行Runnable
        if (handler != null) {
            handler!!.postDelayed(runnable!!, 1000)
        }
    }

    /**
     * 停止计数
     */
    open fun stopCountDown() {
        // Ending the repost chain here leaves currentNumber at its last value; before
        // addLifecycleListener this does nothing.
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * 定时变化监听
     */
    interface OnTimerChangeListener {
        /**
         * 计时结束
         */
        fun onCountDownEnd() {}

        /**
         * 计数变化
         */
        fun onCountChanged(count: Int) {}
    }

    /**
     * 设置定时变化的监听
     *
     * @param listener
     */
    fun setOnTimerChangeListener(listener: OnTimerChangeListener) {
        this.onTimerChangeListener = listener
    }
}
