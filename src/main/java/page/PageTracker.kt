/*
 * Registers activity lifecycle callbacks on the application in init and logs only on resume.
 * Returning to a page from another page or from the background therefore logs it again.
 */
package page

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cm.lib.utils.UtilsLog
import org.json.JSONObject

/**
 * Logs a "page"/"show" event with the activity's name each time a page comes to the front.
 */
class PageTracker : PageTrackerApi {
    override fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // The logged name is the activity's fully qualified class name.
                UtilsLog.log("page", "show", JSONObject().put("name", activity.javaClass.name))
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
