/*
 * Static wrapper around one SharedPreferences file, named after the package plus _cm_sp and opened
 * in private mode. sSp stays null until init, so any get or put before it throws
 * NullPointerException.
 */
package cm.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences; init must run first (CMApplication.attachBaseContext).
 */
public class UtilsSp {

    public static SharedPreferences sSp;

    public static void init(Context context) {
        sSp = context.getSharedPreferences(context.getPackageName() + "_cm_sp", Context.MODE_PRIVATE);
    }

    public static void putInt(String key, int value) {
        // apply updates the in-memory copy at once and writes to disk in the background. So a get
        // right after a put sees the value, but a process kill just after may lose it.
        sSp.edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return sSp.getInt(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        sSp.edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return sSp.getLong(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        sSp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sSp.getBoolean(key, defaultValue);
    }

    public static void putString(String key, String value) {
        sSp.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return sSp.getString(key, defaultValue);
    }
}
