/*
 * Formats epoch milliseconds as local date or clock text in the device's default locale and zone,
 * with a new SimpleDateFormat on each call because instances are not thread-safe.
 */
package cm.logic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * yyyy-MM-dd, e.g. 2024-03-05.
     */
    public static String getYMDString(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * HH:mm, e.g. 08:30.
     */
    public static String getHourMinuteStr(long timeMillis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }
}
