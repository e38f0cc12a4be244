/*
 * Runs a SportsTimer across the owner's lifecycle and passes each tick to the block as whole
 * elapsed seconds. The timer is built on create, so startTime and stopTime work only after that,
 * and it is cancelled on destroy.
 */
package com.alvaza.sport.ui.ext

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.alvaza.sport.utils.SportsTimer

/**
 * 运动页面计时工具
 */
class SportsTimerUtils(val block: (seconds: Long) -> Unit) : LifecycleObserver {
    //计时器
    lateinit var mSportsTimer: SportsTimer

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner?) {
        mSportsTimer = object : SportsTimer(1000) {
            override fun onTick(elapsedMillis: Long) {
                // Integer division drops the remainder, so 2500 ms reports 2.
                val second = elapsedMillis / 1000
                block.invoke(second)
                Log.e("计时", "onTick: ${second}")
            }
        }
    }

    /**
     * 开始或继续计时
     */
    fun startTime() {
        // State 0 starts the timer and state 2 resumes it; other states are left alone, so extra
        // calls do nothing.
        when (mSportsTimer.getState()) {
            0 -> {
                mSportsTimer.start()
            }
            2 -> {
                mSportsTimer.resume()
            }
        }
    }

    /**
     * 暂停计时
     */
    fun stopTime() {
        if (mSportsTimer.getState() == 1) {
            mSportsTimer.pause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner?) {
        mSportsTimer.cancel()
    }
}
