/*
 * Registers itself once for activity lifecycle callbacks and counts started activities to mark the
 * foreground span. Going from 0 to 1 records the start time, and going from 1 back to 0 logs a
 * session named "app" with the elapsed milliseconds through UtilsLog.aliveLog. The other callbacks
 * do nothing.
 */
package cm.lib.core.im;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.json.JSONObject;

import cm.lib.core.in.ICMSession;
import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

/**
 * Measures each stay of the app in the foreground, from the first started activity to the last
 * stopped one, and logs it as a session.
 */
public class CMSession implements ICMSession, Application.ActivityLifecycleCallbacks {

    /**
     * Makes init register the callbacks only once.
     */
    public boolean mInit;
    public int mStartedCount;
    public long mStartTime;

    @Override
    public void init(Application application) {
        if (mInit || application == null) {
            return;
        }
        mInit = true;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old count, so only the first start of a span sets the
        // time.
        if (mStartedCount++ == 0) {
            mStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count > 0 guard ignores a stop with no counted start, such as an activity started
        // before init. Example: A starts (1), B starts (2), A stops (1), B stops (0), and the
        // session is logged.
        if (mStartedCount > 0 && --mStartedCount == 0) {
            JSONObject json = new JSONObject();
            UtilsJson.JsonSerialization(json, "name", "app");
            UtilsJson.JsonSerialization(json, "time", System.currentTimeMillis() - mStartTime);
            UtilsLog.aliveLog("session", json);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
