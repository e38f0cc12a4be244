/*
 * Reads calendar values in the device's default time zone: the hour of a timestamp or of now, the
 * start of today, and how many whole days have passed since the app's first install, read through
 * the package manager of the application PullFactory returns.
 */
package app.utils;

import android.content.Context;

import java.util.Calendar;

import app.pull.PullFactory;

public class TimeUtils {
    /**
     * 86,400,000 ms; days are counted as fixed 24-hour spans, not as calendar days.
     */
    public static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    public static int getHourOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentHour() {
        return getHourOfDay(System.currentTimeMillis());
    }

    /**
     * Midnight today, local time.
     */
    public static long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The same value all day: today's midnight.
     */
    public static long getDayStamp() {
        return startOfToday();
    }

    /**
     * Days since the app was installed; 0 on the first day.
     */
    public static int getDayCount() {
        Context context = PullFactory.getApplication();
        long installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            return 0;
        }
        // Integer division truncates, so 47 hours after install gives 1; a failed package lookup
        // returns 0 above instead.
        return (int) ((System.currentTimeMillis() - installed) / ONE_DAY);
    }
}
