/*
 * Keeps the app-wide AppState: the current process name, a list of live activities in creation
 * order, and a foreground flag derived from a count of started activities. init stores the process
 * name. Only in the main process does it register this object for activity lifecycle callbacks, so
 * in other processes the list stays empty and the flag stays false. The create and destroy
 * callbacks maintain the list that containsActivity, finishActivity and getTopActivity search. The
 * start and stop callbacks drive the counter, ignoring the alert and pixel screens.
 */
package app.drink.flow;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cm.lib.SolroVexFactory;
import cm.lib.alive.AlivePixelActivity;
import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsSystem;

import com.velmerex.solrovex.main.alert.ReminderBreathingAlert;
import com.velmerex.solrovex.main.alert.ReminderDrinkingAlert;

import java.util.ArrayList;
import java.util.List;

import water.app.core.WaterFactory;
import water.app.cup.CupManagerApi;

public class ActivityTracker implements AppState, Application.ActivityLifecycleCallbacks {
    public List<Activity> activities = new ArrayList<>();
    public int startedCount;
    public boolean inForeground;
    public String processName;
    public AppStateData state = new AppStateData();
    public Class<?> targetClass;

    /**
     * Screens whose start and stop are left out of the foreground count, so showing a reminder
     * alert does not make the app look foregrounded.
     */
    public final List<Class> alertClasses = new ArrayList<>();

    public ActivityTracker() {
        alertClasses.add(ReminderBreathingAlert.class);
        alertClasses.add(ReminderDrinkingAlert.class);
        alertClasses.add(AlivePixelActivity.class);
    }

    @Override
    public void init(Application application, String processName) {
        // Other managers compare this value with the process constants to decide whether
        // water-reminder-only ads and the rating prompt apply.
        this.processName = processName;
        SolroVexFactory.setApplication(application);
        UtilsJson.addFactory(WaterFactory.sharedInstance());
        if (UtilsSystem.isMainProcess(application)) {
            // 主进程才需要添加Activity监听
            application.registerActivityLifecycleCallbacks(this);
            // init cup manager
            WaterFactory.sharedInstance().createInstance(CupManagerApi.class).initDefaults();
        }
    }

    @Override
    public AppStateData getState() {
        return state;
    }

    @Override
    public Class<?> getTargetClass() {
        return targetClass;
    }

    @Override
    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    /**
     * 当前进程名
     */
    @Override
    public String getProcessName() {
        return processName;
    }

    /**
     * 判断应用里是否包含某个activity
     *
     * @param activityClass 要匹配的activity
     * @return 如果你指定的activity类存在于应用中则返回true，否则返回false
     */
    @Override
    public boolean containsActivity(Class<? extends Activity> activityClass) {
        // Matches the exact runtime class, so a subclass of activityClass does not count, and an
        // instance already finishing is treated as gone; null returns false.
        if (activityClass != null) {
            Activity activity;
            for (int index = activities.size() - 1; index >= 0; index--) {
                activity = activities.get(index);
                if ((activityClass == activity.getClass()) && !activity.isFinishing()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isInForeground() {
        return inForeground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Skips duplicates so one instance is never listed twice; the list keeps creation order,
        // which getTopActivity relies on.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Example: the main screen starts (count 1, foreground), a drinking alert starts
        // (ignored), then the main screen stops (count 0, background).
        if (alertClasses.contains(activity.getClass())) {
            return;
        }
        ++startedCount;
        if (startedCount >= 1 && !inForeground) {
            inForeground = true;
            state.getFlagLiveData().setValue(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (alertClasses.contains(activity.getClass())) {
            return;
        }
        --startedCount;
        if (startedCount <= 0 && inForeground) {
            inForeground = false;
            state.getFlagLiveData().setValue(false);
        }
    }

    @Override
    public void finishActivity(Class<? extends Activity> activityClass) {
        // Searches from the newest entry and finishes only the first matching instance that is not
        // already finishing; older instances of the same class are left open.
        if (activityClass != null) {
            Activity activity;
            for (int index = activities.size() - 1; index >= 0; index--) {
                activity = activities.get(index);
                if ((activityClass == activity.getClass()) && !activity.isFinishing()) {
                    activity.finish();
                    // The drinking alert gets a fade transition when it is closed this way.
                    if (activity instanceof ReminderDrinkingAlert) {
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public Activity getTopActivity() {
        // Returns the most recently created activity still in the list, which is not necessarily
        // the resumed one; null when the list is empty.
        Activity result = null;
        if (activities.size() > 0) {
            result = activities.get(activities.size() - 1);
        }
        return result;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }
}
