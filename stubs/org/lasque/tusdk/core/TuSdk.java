package org.lasque.tusdk.core;

import android.content.Context;

/**
 * Stand-in for the TuSDK image-filter engine (a renderer, not rebuilt): start-up only keeps what
 * it is given, so the photo module's initializer runs.
 */
public class TuSdk {
    private static boolean debugLog;
    private static Class<?> resourcePackageClazz;
    private static Context appContext;
    private static String appKey;

    public static void enableDebugLog(boolean enable) {
        debugLog = enable;
    }

    public static void setResourcePackageClazz(Class<?> clazz) {
        resourcePackageClazz = clazz;
    }

    public static void init(Context context, String key) {
        appContext = context.getApplicationContext();
        appKey = key;
    }
}
