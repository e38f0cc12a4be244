/*
 * Logs each activity lifecycle transition to Logcat at info level, tagged with ActivityLogTag.TAG
 * and naming the activity by its simple class name. It reports nothing until an Application passes
 * an instance to registerActivityLifecycleCallbacks. No callback keeps state, so one instance can
 * serve every activity.
 */
package app.common2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

class ActivityLogger : Application.ActivityLifecycleCallbacks {
    // 触发： startActivity() 后调用，先于 onResume()
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.i(ActivityLogTag.TAG, "onActivityCreated: " + activity.javaClass.simpleName)
    }

    /**
     * Only the simple class name is logged, so two live instances of the same activity cannot be
     * told apart in these lines.
     */
    override fun onActivityDestroyed(activity: Activity) {
        Log.i(ActivityLogTag.TAG, "onActivityDestroyed: " + activity.javaClass.simpleName)
    }

    // 触发： 跳转 Activity 后自动调用 onActivityPause()
    override fun onActivityPaused(activity: Activity) {
        Log.i(ActivityLogTag.TAG, "onActivityPaused: " + activity.javaClass.simpleName)
    }

    // 触发： oncreat() 和 onstart() 后首行调用 onResume(), 退到后台后回到原 activity 调用
    override fun onActivityResumed(activity: Activity) {
        Log.i(ActivityLogTag.TAG, "onActivityResumed: " + activity.javaClass.simpleName)
    }

    /**
     * Pairing this line with the following stop or destroy line for the same name shows which
     * screens had their state saved before leaving.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.i(ActivityLogTag.TAG, "onActivitySaveInstanceState: " + activity.javaClass.simpleName)
    }

    // 触发 ： oncreat() 后紧接调用 onstart()
    // 跳转其他 activity 后 stop，回到当前界面后自动调用
    override fun onActivityStarted(activity: Activity) {
        Log.i(ActivityLogTag.TAG, "onActivityStarted: " + activity.javaClass.simpleName)
    }

    override fun onActivityStopped(activity: Activity) {
        Log.i(ActivityLogTag.TAG, "onActivityStopped: " + activity.javaClass.simpleName)
    }
}
