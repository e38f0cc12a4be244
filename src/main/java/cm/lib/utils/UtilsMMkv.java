/*
 * Thin static wrappers over MMKV: every put and get goes to MMKV.defaultMMKV(). getCustomMMkv
 * hands back a separate store by id, which these wrappers never touch. The one-argument getters
 * default to an empty string, false or 0L.
 */
package cm.lib.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Key-value storage over MMKV's default store; init must run first
 * (CMApplication.attachBaseContext).
 */
public class UtilsMMkv {

    public static void init(Context context) {
        MMKV.initialize(context);
    }

    public static MMKV getCustomMMkv(String id) {
        // Each id names its own store, so the same key can hold different values here and in the
        // default store.
        return MMKV.mmkvWithID(id);
    }

    public static void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * Unlike the other types, int has no one-argument getter, so callers always pass the default.
     */
    public static int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defaultValue) {
        return MMKV.defaultMMKV().decodeLong(key, defaultValue);
    }
}
