package com.alvaza.sport.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A count-up timer that can pause and resume: every interval it reports the milliseconds run so
 * far, pauses left out. State 0 idle, 1 running, 2 paused.
 */
abstract class SportsTimer(private val interval: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var state = 0
    private var elapsed = 0L
    private var startedAt = 0L

    private val tick = object : Runnable {
        override fun run() {
            val run = elapsed + SystemClock.elapsedRealtime() - startedAt
            onTick(run)
            // The next tick keeps to whole intervals of the time run, however late this one came.
            handler.postDelayed(this, interval - run % interval)
        }
    }

    abstract fun onTick(elapsedMillis: Long)

    fun getState(): Int = state

    fun start() {
        elapsed = 0L
        resume()
    }

    fun resume() {
        startedAt = SystemClock.elapsedRealtime()
        state = 1
        handler.postDelayed(tick, interval - elapsed % interval)
    }

    fun pause() {
        elapsed += SystemClock.elapsedRealtime() - startedAt
        state = 2
        handler.removeCallbacks(tick)
    }

    fun cancel() {
        state = 0
        handler.removeCallbacks(tick)
    }
}
