/*
 * Keeps one ObserverImpl per event name, created on first use under a lock on the map. A post from
 * the main thread notifies at once; from any other thread it is posted to the main looper.
 * Listeners are stored as lambdas and cast back from the observer's generic type when called.
 */
package cm.lib.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import cm.lib.core.`in`.ICMObserver
import observer.impl.ObserverImpl

/**
 * App-wide events by name. Listeners are called on the main thread with the posted data.
 */
object Bus {

    private val observers = HashMap<String, ObserverImpl>()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * getOrPut runs under the lock because registrations and posts can come from different
     * threads. Even a post creates an empty observer for an unknown name.
     */
    private fun observer(eventType: String): ObserverImpl = synchronized(observers) {
        observers.getOrPut(eventType) { ObserverImpl() }
    }

    fun registerEventType(eventType: String, block: (Any?) -> Unit) {
        observer(eventType).addListener(block)
    }

    /**
     * The listener is dropped when the owner is destroyed.
     */
    fun registerEventType(owner: LifecycleOwner, tag: String, block: (Any?) -> Unit) {
        observer(tag).addListener(owner, block)
    }

    fun postEvent(eventType: String, data: Any? = null) {
        // The cast holds for listeners added through Bus, since both register methods add a (Any?)
        // -> Unit.
        val notify = ICMObserver.ICMNotifyListener<Any> { listener ->
            @Suppress("UNCHECKED_CAST")
            (listener as (Any?) -> Unit).invoke(data)
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            observer(eventType).notifyListener(notify)
        } else {
            // The observer is looked up when the message runs, so listeners registered in between
            // are included.
            handler.post { observer(eventType).notifyListener(notify) }
        }
    }
}
