/*
 * A Handler that registers itself as an observer of the given lifecycle and discards everything
 * still queued on it once that lifecycle is destroyed.
 */
package com.alvaza.brain.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleHandler @JvmOverloads constructor(lifecycleOwner: LifecycleOwner, looper: Looper = Looper.getMainLooper(), callback: Handler.Callback? = null) :
    Handler(looper, callback),
    DefaultLifecycleObserver {
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // A null token removes every pending callback and message, whatever posted it.
        removeCallbacksAndMessages(null)
    }
}
