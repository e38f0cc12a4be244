/*
 * Static helpers over ActivityManager and PackageManager that measure package files, name and
 * measure processes, stop other apps' background processes and open an app's settings page. A null
 * context or an empty package name gives a neutral result (null, 0 or false) instead of an
 * exception. The only shared state is the cached process name.
 */
package app.common2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Debug;
import android.provider.Settings;
import android.text.TextUtils;

import cm.lib.utils.UtilsApp;
import cm.lib.utils.UtilsFile;

import java.util.List;

/**
 * 进程工具类
 */
public class ProcessUtils {


    /**
     * Adds UtilsFile.getSize for the APK path and for the data directory, skipping either when
     * empty. Any exception, such as an unknown package, returns 0 even if part of the size was
     * already summed.
     */
    public static long getAppSize(Context context, String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return 0;
        }

        try {
            long size = 0;
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            String sourceDir = packageInfo.applicationInfo.sourceDir;
            if (!TextUtils.isEmpty(sourceDir)) {
                size += UtilsFile.getSize(sourceDir);
            }

            String dataDir = packageInfo.applicationInfo.dataDir;
            if (!TextUtils.isEmpty(dataDir)) {
                size += UtilsFile.getSize(dataDir);
            }
            return size;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取pid
     */
    public static int getMyPid() {
        return android.os.Process.myPid();
    }

    /**
     * Set by getCurrentProcessName once a match is found; while it is null or empty, each call
     * repeats the lookup.
     */
    public static String cachedProcessName;

    /**
     * 获取当前进程名称
     */
    public static String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }

        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (processInfos == null || processInfos.isEmpty()) {
            return null;
        }

        // The loop does not stop at a match, so the last entry with this pid wins. With no match
        // the method returns the cache, which is still unset.
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info == null) {
                continue;
            }
            if (info.pid == getMyPid()) {
                cachedProcessName = info.processName;
            }
        }
        return cachedProcessName;
    }

    /**
     * 获取指定进程的内存（字节）
     */
    public static long getProcessPssBytes(Context context, int pid) {
        if (context == null) {
            return 0;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Debug.MemoryInfo[] infoArray = am.getProcessMemoryInfo(new int[]{pid});
        if (infoArray[0] != null) {
            // getTotalPss is in kilobytes, so 2048 KB gives 2,097,152 bytes. Only element 0 is
            // read because one pid was requested.
            return infoArray[0].getTotalPss() * 1024;
        }
        return 0;
    }

    /**
     * 清理后台进程
     */
    public static void killBackgroundApps(Context context) {
        if (context == null) {
            return;
        }

        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            PackageManager pm = context.getPackageManager();
            //获取手机里面所有的安装的应用
            List<ApplicationInfo> installedApplications = pm.getInstalledApplications(0);
            //遍历所有的应用
            for (ApplicationInfo appInfo : installedApplications) {
                if (appInfo == null) {
                    continue;
                }

                //非系统app进行清理
                String packageName = appInfo.packageName;
                // Skips system apps here and, in the checks below, packages whose names contain
                // any of three fixed substrings.
                if (TextUtils.isEmpty(packageName) || (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }

                if (packageName.contains("google")) {
                    continue;
                }

                if (packageName.contains("android")) {
                    continue;
                }

                if (packageName.contains("facebook")) {
                    continue;
                }

                //本应用不执行
                if (packageName.contains(UtilsApp.getMyAppPackageName(context))) {
                    continue;
                }

                am.killBackgroundProcesses(appInfo.packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean killBackgroundProcess(Context context, String pkg) {
        if (context == null || TextUtils.isEmpty(pkg)) {
            return false;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            // true only means the call did not throw; it does not confirm that any process ended.
            am.killBackgroundProcesses(pkg);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static boolean openAppSettings(Context context, String pkg) {
        if (context == null || TextUtils.isEmpty(pkg)) {
            return false;
        }

        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", pkg, null));
        // Starting an activity from a non-activity context needs NEW_TASK. startActivity failures
        // are not caught here, so true means the intent was sent.
        if (!Activity.class.isAssignableFrom(context.getClass())) {
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(localIntent);

        return true;
    }

    /**
     * 是否支持当前功能
     */
    public static boolean isSupported(int sdk) {
        return true;
    }
}
