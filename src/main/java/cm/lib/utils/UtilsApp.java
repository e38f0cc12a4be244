/*
 * Reads this app's package name, label and version, and whether a package has the system flag,
 * from PackageManager. Any lookup that throws yields "", 0, false or null.
 */
package cm.lib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public class UtilsApp {

    public static String getMyAppPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getMyAppName(Context context) {
        try {
            return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static int getMyAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Uses the int versionCode field, deprecated since API 28; gives 0 when the lookup failed.
        return info == null ? 0 : info.versionCode;
    }

    public static String getMyAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // versionName is null when the manifest sets none; this method maps that to "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static boolean isSystemApp(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            // Example: a package that is not installed throws NameNotFoundException, and the
            // method returns false.
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Package-private helper shared by the two version getters; returns null when the lookup
     * fails.
     */
    static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
