/*
 * Reports whether this app is not the foreground process by finding the foreground process name
 * and comparing it with the package name.
 */
package app.reminder.notify;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Field;
import java.util.List;

public class ProcessUtils {
    public static boolean isSecondaryProcess(Context context) {
        String foregroundProcess = "";
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Before Lollipop, the package of the top activity in the most recent running task is
            // taken.
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
            ComponentName componentInfo = tasks.get(0).topActivity;
            foregroundProcess = componentInfo.getPackageName();
        } else {
            Field field = null;
            try {
                // processState is read by reflection; if the lookup fails, field stays null and
                // any process with foreground importance counts.
                field = ActivityManager.RunningAppProcessInfo.class.getField("processState");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
            // When several processes match, the last one in the list wins.
            for (ActivityManager.RunningAppProcessInfo appProcess : list) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    if (field == null) {
                        foregroundProcess = appProcess.processName;
                        continue;
                    }
                    try {
                        int state = field.getInt(appProcess);
                        // 2 is the hidden process state "top"
                        if (state == 2) {
                            foregroundProcess = appProcess.processName;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // If nothing matched, foregroundProcess keeps its initial value and the method returns
        // true.
        return !context.getPackageName().equals(foregroundProcess);
    }

}
