/*
 * A Handler, on the main looper unless another is given, that observes the owner's lifecycle from
 * construction and empties its queue when the owner is destroyed.
 */
package com.alvaza.couplet.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.JvmOverloads

class LifecycleHandler @JvmOverloads constructor(
    lifecycleOwner: LifecycleOwner,
    looper: Looper = Looper.getMainLooper(),
    callback: Callback? = null
) :
    Handler(looper, callback), DefaultLifecycleObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // A null token matches every pending callback and message.
        removeCallbacksAndMessages(null)
    }
}
