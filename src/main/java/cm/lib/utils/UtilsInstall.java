/*
 * At init, compares the version code saved in UtilsSp with the current one and then stores the
 * current one. So init must run once per launch, after UtilsSp.init; a second call in the same
 * launch reports 0. init also caches the first install time as a fallback for getInstalledTime.
 */
package cm.lib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Tells whether this start is the first after an install (1) or an update (2), or neither (0).
 */
public class UtilsInstall {

    public static final String VALUE_STRING_SP_KEY = "install_version_code";

    public static int sInstallType = 0;
    public static long sFirstInstallTime = 0;

    public static void init(Context context) {
        int versionCode = UtilsApp.getMyAppVersionCode(context);
        int lastVersionCode = UtilsSp.getInt(VALUE_STRING_SP_KEY, -1);
        // -1 is the default for a key never written. Example: stored 5 and current 6 gives 2;
        // stored 6 and current 6 gives 0.
        if (lastVersionCode == -1) {
            sInstallType = 1;
        } else if (lastVersionCode != versionCode) {
            sInstallType = 2;
        } else {
            sInstallType = 0;
        }
        UtilsSp.putInt(VALUE_STRING_SP_KEY, versionCode);
        PackageInfo info = UtilsApp.getPackageInfo(context);
        sFirstInstallTime = info == null ? 0 : info.firstInstallTime;
    }

    public static int getInstallType() {
        return sInstallType;
    }

    /**
     * How long the app has been installed, in milliseconds.
     */
    public static long getInstalledTime(Context context) {
        PackageInfo info = UtilsApp.getPackageInfo(context);
        // Uses the time cached by init when package info is unavailable now. A time of 0 or less
        // makes the result 0.
        long firstInstallTime = info == null ? sFirstInstallTime : info.firstInstallTime;
        return firstInstallTime <= 0 ? 0 : System.currentTimeMillis() - firstInstallTime;
    }
}
