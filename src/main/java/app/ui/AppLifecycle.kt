/*
 * Keeps one ActivityLifecycleCallbacks object and attaches it to, or detaches it from, the
 * application returned by MyFactory. Because register and unregister pass the same reference, a
 * later unregister removes exactly the listener that register added.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.core.MyFactory
import cm.lib.SolroVexFactory
import cm.lib.core.`in`.ICMTimer

object AppLifecycle {

    /**
     * Created through SolroVexFactory when the object is first accessed, so the first call to
     * register or unregister also triggers this lookup.
     */
    private val timer: ICMTimer = SolroVexFactory.getInstance().createInstance(ICMTimer::class.java)

    private var counter = 0

    /**
     * Held in a val so both methods see one instance; a fresh object passed to unregister would
     * not match the registered one, and nothing would be removed.
     */
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        }

        override fun onActivityStarted(activity: Activity) {


        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    /**
     * Pair each call with unregister; the callbacks stay attached to the application until then.
     */
    fun register() {
        MyFactory.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun unregister() {
        MyFactory.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

}
