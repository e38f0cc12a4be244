/*
 * Reified helpers that pass class objects to the app or mediation factories, plus a helper that
 * runs a block on the main thread after a delay.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import app.core.MyFactory
import cm.lib.core.`in`.ICMObj
import cm.tt.cmmediationchina.CMMediationFactory

/**
 * N must be a subtype of M, and both class objects go to the factory.
 */
inline fun <reified M : ICMObj, reified N : M> createPairedInstance(): M {
    return MyFactory.getInstance().createInstance(M::class.java, N::class.java)
}

inline fun <reified M : ICMObj> createSecondaryInstance(): M {
    return MyFactory.sInstance.createInstance(M::class.java)
}

inline fun <reified M : ICMObj> createMediationInstance(): M {
    return CMMediationFactory.getInstance().createInstance(M::class.java)
}

inline fun <reified M : ICMObj> createDefaultInstance(): M {
    return MyFactory.getInstance().createInstance(M::class.java)
}

fun runDelayed(delayMillis: Long, block: () -> Unit) {
    // Uses a new Handler on the main looper, so the block runs on the main thread whatever thread
    // calls this. No handle is returned, so the post cannot be cancelled.
    Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
        override fun run() {
            block()
        }
    }, delayMillis)
}
