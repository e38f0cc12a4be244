/*
 * Shows a number that steps by one each second from startValue toward endValue, counting up or
 * down, and reports each value and the end. Ticks run on a LifecycleHandler made by
 * addLifecycleListener; until that is called, handler is null and start and resume post nothing.
 * One CountDownRunnable is reused and reposts itself after each step until currentNumber equals
 * endValue. Pausing only sets a flag, so the next tick returns without reposting, and resume must
 * post the chain again.
 */
package com.alvaza.couplet.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alvaza.couplet.R
import com.alvaza.couplet.utils.LifecycleHandler
import kotlin.jvm.JvmOverloads

open class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    AppCompatTextView(context, attrs) {
    private var handler: LifecycleHandler? = null
    private var runnable: Runnable? = null
    private var isPause = false
    private var onTimerChangeListener: OnTimerChangeListener? = null


    /**
     * 更新当前数字
     */
    private var currentNumber = 0
        set(value) {
            // Each assignment, including the reset in startCountDown, updates the text when
            // enabled and notifies the listener, even when the value is the same.
            field = value
            if (isNeedChangeText) {
                text = "$value"
            }
            onTimerChangeListener?.onNumberChanged(value)
        }

    /**
     * 开始数值
     */
    var startValue:Int = 3
    /**
     * 结束数值
     */
    var endValue = 1
    /**
     * 是否需要改变text
     */
    var isNeedChangeText = true

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
        startValue = typedArray.getInt(R.styleable.CountDownView_startValue, 3)
        endValue = typedArray.getInt(R.styleable.CountDownView_endValue, 1)
        isNeedChangeText = typedArray.getBoolean(R.styleable.CountDownView_isNeedChangeText, true)
        typedArray.recycle()
    }


    /**
     * 返回是，是否是正序
     */
    private fun isPositiveSequence(): Boolean {
        // Equal values count as descending; the first tick then already matches endValue and ends
        // at once.
        return startValue < endValue
    }

    /**
     * 显示开始位置
     */
    private fun resetCountDown() {
        currentNumber = startValue
    }

    /**
     * 绑定生命周期
     */
    fun addLifecycleListener(lifecycleOwner: LifecycleOwner) {
        // Each call makes a new handler, which clears its own queue on destroy; the observer below
        // also stops the countdown then.
        handler = LifecycleHandler(lifecycleOwner)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    stopCountDown()
                }
            }
        })
    }

    /**
     * 完成回调，如果需要可以继承重写该方法，也可以设置[onTimerChangeListener]
     */
    open fun onCountDownEnd() {

    }


    /**
     * 倒计时内部实现
     */
    private inner class CountDownRunnable : Runnable {
        override fun run() {
            // 倒计时中...
            if (!isPause) {
                // With start 3 and end 1, the view shows 3, then 2 and 1 a second apart, and the
                // end callbacks fire a second after 1 appears.
                if (currentNumber == endValue) {
                    onCountDownEnd()
                    onTimerChangeListener?.onCountDownEnd()
                    return
                } else {
                    when {
                        isPositiveSequence() -> {
                            currentNumber = currentNumber + 1
                        }
                        else -> {
                            currentNumber = currentNumber - 1
                        }
                    }
                    handler?.postDelayed(this, 1000)
                }
            }
        }
    }

    /**
     * 暂停
     */
    open fun pauseCountDown() {
        isPause = true
    }

    /**
     * 恢复倒计时
     */
    open fun resumeCountDown() {
        isPause = false
        if (runnable == null) {
            runnable = CountDownRunnable()
        }
        // Any still-queued tick is removed first, so only one chain runs.
        handler?.removeCallbacks(runnable!!)
        handler?.postDelayed(
            runnable!!,
            1000
        )
    }

    /**
     * 重置并开始倒计时
     */
    open fun startCountDown() {
        // Clearing first means a restart never leaves two chains ticking.
        stopCountDown()
        resetCountDown()
        if (runnable == null) {
            runnable = CountDownRunnable()
        }
        handler?.postDelayed(
            runnable!!,
            1000
        )
    }

    /**
     * 停止倒计时
     */
    open fun stopCountDown() {
        // currentNumber keeps its last value.
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * 设置数字改变，完成回调
     */
    fun setOnTimerChangeListener(onTimerChangeListener: OnTimerChangeListener) {
        this.onTimerChangeListener = onTimerChangeListener
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only what it needs; the
     * listener's onCountDownEnd runs after the view's own.
     */
    interface OnTimerChangeListener {
        /**
         * 数字改变回调
         */
        fun onNumberChanged(currentNumber: Int) {}

        /**
         * 完成回调
         */
        fun onCountDownEnd() {}
    }

}
