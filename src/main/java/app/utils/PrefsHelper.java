/*
 * Keeps small values in the private "default" preferences file of the application from
 * PullFactory. appendToList grows a '#'-joined string list that getSplitList splits back. A day
 * stamp marks the first open of each day.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

import app.pull.PullFactory;

public class PrefsHelper {
    public static final String NOTIFICATION_BEAN_KEY = "notification_bean";
    public static final String PREFS_FILE = "default";
    public static final String LAST_OPEN_TIME_KEY = "last_open_time";
    public static final String WARRING_INFO_KEY = "warring_info";


    public static List<String> getSplitList(String key) {
        SharedPreferences sp = PullFactory.getApplication().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String joined = sp.getString(key, "");
        if (joined == null) {
            joined = "";
        }
        // appendToList ends every item with '#', and String.split drops trailing empty strings, so
        // "a#b#" gives [a, b]. A missing key yields one empty string.
        return Arrays.asList(joined.split("#"));
    }

    public static boolean isFirstOpenToday() {
        SharedPreferences sp = PullFactory.getApplication().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        long lastOpenTime = sp.getLong(LAST_OPEN_TIME_KEY, 0);
        long now = TimeUtils.getDayStamp();
        if (lastOpenTime == now) {
            return false;
        }

        sp.edit().putLong(LAST_OPEN_TIME_KEY, now).apply();
        return true;
    }

    public static void appendToList(String text, String key) {
        SharedPreferences sp = PullFactory.getApplication().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String joined = sp.getString(key, "") + text + "#";
        sp.edit().putString(key, joined).apply();
    }
}
