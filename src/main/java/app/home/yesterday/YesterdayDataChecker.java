/*
 * Decides once per day whether the yesterday summary dialog should appear, using a day-start
 * timestamp kept in default SharedPreferences. shouldShowYesterdayData compares that timestamp
 * with yesterday's start; showYesterdayData shows the dialog and writes yesterday's start, so
 * later checks on the same day return false. The very first check also saves a level-1 LevelBean
 * through LevelMgr.
 */
package app.home.yesterday;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.data.ServiceFactory;
import app.level.LevelMgr;

import com.draratia.app.core.bean.LevelBean;
import com.draratia.app.main.home.YesterdayDataDialog;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

import app.utils.DateUtils2;

public class YesterdayDataChecker implements YesterdayDataGate {

    /**
     * Holds the start of the day before the one on which the dialog was last shown or first
     * checked.
     */
    public static final String SHOW_TIME_KEY = "yesterday_data_last_show_time";
    public static final String FIRST_INVOKE_KEY = "is_first_invoke";
    public static final String FIRST_INVOKE_TIME_KEY = "is_first_invoke_time";

    public final LevelMgr levelRepo;
    public final SharedPreferences prefs;

    public YesterdayDataChecker() {
        levelRepo = ServiceFactory.getInstance().createInstance(LevelMgr.class);
        prefs = PreferenceManager.getDefaultSharedPreferences(ServiceFactory.getApplication());
    }

    @Override
    public boolean shouldShowYesterdayData() {
        boolean isFirstInvoke = prefs.getBoolean(FIRST_INVOKE_KEY, true);
        long todayZero = DateUtils2.getTodayStartMillis();
        // Yesterday's start is today's start moved back one calendar day, so it stays exact on
        // days that are not 24 hours long.
        Calendar yesterdayCalendar = Calendar.getInstance();
        yesterdayCalendar.setTimeInMillis(todayZero);
        yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1);
        if (isFirstInvoke) {
            // Stores yesterday's start, so a second call on the same day matches and returns
            // false until the day changes.
            prefs.edit()
                    .putBoolean(FIRST_INVOKE_KEY, false)
                    .putLong(SHOW_TIME_KEY, yesterdayCalendar.getTimeInMillis())
                    .apply();
            // The first check ever saves a starting level of 1, stamped with the current time, and
            // still reports the dialog as due.
            LevelBean levelBean = new LevelBean();
            levelBean.setCreatTime(System.currentTimeMillis());
            levelBean.setLevel(1);
            levelRepo.saveLevel(levelBean);
            return true;
        }
        long lastShowTime = prefs.getLong(SHOW_TIME_KEY, -1);
        // False only when the stored value is exactly yesterday's start (already shown today);
        // an older value or the default -1 gives true.
        return lastShowTime != yesterdayCalendar.getTimeInMillis();
    }

    @Override
    public void showYesterdayData(AppCompatActivity act) {
        YesterdayDataDialog dialog = new YesterdayDataDialog(act);
        dialog.show();
        // Same yesterday start as in shouldShowYesterdayData; storing it marks today as shown.
        Calendar yesterdayCalendar = Calendar.getInstance();
        yesterdayCalendar.setTimeInMillis(DateUtils2.getTodayStartMillis());
        yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1);
        prefs.edit()
                .putLong(SHOW_TIME_KEY, yesterdayCalendar.getTimeInMillis())
                .apply();
    }
}
