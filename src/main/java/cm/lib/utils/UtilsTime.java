/*
 * Formats epoch milliseconds as year-month-day hours:minutes:seconds in the default time zone and
 * locale.
 */
package cm.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UtilsTime {

    public static String getDateStringYyyyMmDdHhMmSs(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }
}
