/*
 * Counts started activities: the first start logs foreground, and the stop that brings the count
 * back to zero logs background, so moving between activities logs nothing. init registers the
 * callbacks once and ignores later calls and a null application.
 */
package sdk.logic.feature.status;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cm.lib.utils.UtilsLog;
import cm.logic.core.status.IAppStatusMgr;

/**
 * Logs each move of the app between foreground and background.
 */
public class AppStatusMgr implements IAppStatusMgr, Application.ActivityLifecycleCallbacks {

    public boolean mInit;
    public int mStartedCount;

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
        // The post-increment compares the old count, so only the step from 0 to 1 logs.
        if (mStartedCount++ == 0) {
            UtilsLog.log("app_status", "foreground", null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The positive check keeps the count from going negative when a stop arrives without a
        // counted start, e.g. for an activity that was started before init registered.
        if (mStartedCount > 0 && --mStartedCount == 0) {
            UtilsLog.log("app_status", "background", null);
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
