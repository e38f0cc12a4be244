/*
 * Declares the shared application state: process identity, a tracked activity list with foreground
 * status, a target class slot and an AppStateData holder; ActivityTracker implements it.
 */
package app.drink.flow;

import android.app.Activity;
import android.app.Application;

import cm.lib.core.in.ICMMgr;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public interface AppState extends ICMMgr {
    /**
     * Process names compared with getProcessName to decide whether water-reminder-only ads and
     * rating prompts apply.
     */
    String PROCESS_WATER_REMINDER = "process_water_reminder";
    String PROCESS_BODY_BUILDING = "process_body_building";

    void init(Application application, String processName);

    AppStateData getState();

    /**
     * A class slot that is only stored and returned; the tracker does nothing else with it.
     */
    Class<?> getTargetClass();

    void setTargetClass(Class<?> cls);

    /**
     * 当前进程名字
     */
    String getProcessName();

    /**
     * 判断应用里是否包含某个activity
     *
     * @param activityClass 要匹配的activity
     * @return 如果你指定的activity类存在于应用中则返回true，否则返回false
     */
    boolean containsActivity(final Class<? extends Activity> activityClass);

    boolean isInForeground();

    void finishActivity(final Class<? extends Activity> activityClass);

    Activity getTopActivity();


    class AppStateData extends ViewModel {
        public MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
        /**
         * Starts at -1 until setTimestamp is called.
         */
        public long timestamp = -1;

        public long getTimestamp() {
            return timestamp;
        }

        public MutableLiveData<Boolean> getFlagLiveData() {
            return flagLiveData;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
