/*
 * Static helpers that turn epoch-millisecond timestamps and durations into display strings, and
 * that snap timestamps to the start of an hour, day, week or month. Every Calendar and
 * SimpleDateFormat here uses the device's default time zone and locale, so the same input can give
 * different results on devices set up differently. The duration helpers instead do plain integer
 * arithmetic on elapsed time, with no time zone involved. No method keeps state between calls
 * except through the shared hourMinuteFormat field.
 */
package app.analytics;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {

    /**
     * Every formatHourMinute call reads this one instance, so any change made elsewhere to its
     * pattern or time zone changes that method's output too.
     */
    public static SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * The elapsed-time helpers below divide by this to drop whole days before splitting the rest
     * into hours, minutes and seconds.
     */
    public static final long MILLIS_PER_DAY = 0x5265c00L;

    public static String formatDate(long millis, @NonNull DateFormat dateFormat) {
        return dateFormat.format(new Date(millis));
    }
    
    /**
     * Returns Calendar's day-of-week constant for the default time zone, where Sunday is 1 and
     * Saturday is 7.
     */
    public static int getDayOfWeek(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
    
    public static String formatYear(long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy", Locale.getDefault());
        return formatter.format(new Date(timestamp));
    }
    
    /**
     * Takes seconds, not milliseconds, and widens the format as the value grows: 45 gives "00:45",
     * 125 gives "02:05" and 3725 gives "01:02:05". Hours are not wrapped into days, so 90000 gives
     * "25:00:00".
     */
    public static String formatDuration(long totalSeconds) {
        long seconds = totalSeconds % 60;
        if (totalSeconds < 60) {
            return String.format(Locale.getDefault(), "00:%02d", seconds);
        } else if (totalSeconds < 3600) {
            return String.format(Locale.getDefault(), "%02d:%02d", totalSeconds / 60, seconds);
        } else {
            long hours = totalSeconds / 3600;
            long remainingMinutes = totalSeconds % 3600 / 60;
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, remainingMinutes, seconds);
        }
    }
    
    /**
     * Treats the input as elapsed time, not as a clock reading. Whole days are dropped first, then
     * hours, minutes and seconds are taken off in turn, each remainder feeding the next step, and
     * leftover milliseconds are truncated. For an input below MILLIS_PER_DAY, 3,725,000 gives
     * "01:02:05", and 125,000 gives "02:05" because a zero hour field is left out.
     */
    public static String formatTimeOfDay(long milliSeconds) {
        long totalMillis = milliSeconds % MILLIS_PER_DAY;
        long hours = totalMillis / (60*60*1000);
        totalMillis = totalMillis % (60*60*1000);
        long minutes = totalMillis / (60*1000);
        totalMillis = totalMillis % (60*1000);
        long seconds = totalMillis / 1000;
        
        String hoursStr = hours < 10 ? "0" + hours : String.valueOf(hours);
        String minutesStr = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String secondsStr = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        
        return hours == 0 ? minutesStr + ":" + secondsStr : hoursStr + ":" + minutesStr + ":" + secondsStr;
    }
    
    /**
     * Uses the same day-dropping split as formatTimeOfDay, but seconds are discarded rather than
     * rounded and nothing is zero-padded. For an input below MILLIS_PER_DAY, 5,400,000 gives "1 h
     * 30 min", 3,600,000 gives "1 h" and anything under a minute gives "0 min".
     */
    public static String formatDurationShort(long milliSeconds) {
        long totalMillis = milliSeconds % MILLIS_PER_DAY;
        long hours = totalMillis / (60*60*1000);
        totalMillis = totalMillis % (60*60*1000);
        long minutes = totalMillis / (60*1000);
        
        return hours == 0 ? minutes + " min" : minutes == 0 ? hours + " h" : hours + " h " + minutes + " min";
    }
    
    /**
     * Returns the minute part, 0 to 59, left after whole days and hours are removed. For example,
     * 3,725,000 (below MILLIS_PER_DAY) gives 2.
     */
    public static long getMinutesOfHour(long milliSeconds) {
        long totalMillis = milliSeconds % MILLIS_PER_DAY;
        totalMillis = totalMillis % (60*60*1000);
        return totalMillis / (60*1000);
    }
    
    /**
     * Returns the second part, 0 to 59, found by the same chain of remainders. For example,
     * 3,725,000 gives 5.
     */
    public static long getSecondsOfMinute(long milliSeconds) {
        long totalMillis = milliSeconds % MILLIS_PER_DAY;
        totalMillis = totalMillis % (60*60*1000);
        totalMillis = totalMillis % (60*1000);
        return totalMillis / 1000;
    }
    
    /**
     * Starts from the current moment, so the hour, minute, second and millisecond at call time
     * carry into the result and only the date fields are replaced. month is Calendar's zero-based
     * month, so 0 is January. The default Calendar is lenient, so out-of-range values roll over
     * instead of failing: month 12 becomes January of the next year.
     */
    public static long toMillis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
        } catch (Exception e) {
            // ignore
        }
        return calendar.getTimeInMillis();
    }
    
    /**
     * Formats through the shared hourMinuteFormat, giving a 24-hour string such as "09:05".
     */
    public static String formatHourMinute(long timestamp) {
        return hourMinuteFormat.format(new Date(timestamp));
    }
    
    public static int getCurrentHour() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }
    
    /**
     * The argument can be any timestamp inside the wanted month. Both bounds fall at midnight, and
     * the end is the start of the month's last day, not its final millisecond: for February 2024
     * the pair is Feb 1 00:00 and Feb 29 00:00.
     */
    public static Pair<Long, Long> getMonthRange(long month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startOfMonth = calendar.getTimeInMillis();
        // The time fields are already zeroed, so moving to the month's actual last day (28, 29, 30
        // or 31) keeps the end bound at midnight as well.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        long endOfMonth = calendar.getTimeInMillis();
        return new Pair<>(startOfMonth, endOfMonth);
    }
    
    /**
     * Formats as "yyyy-MM-dd HH:mm:ss". If formatting throws, the stack trace is printed and an
     * empty string is returned instead of the exception.
     */
    public static String formatDateTime(long dateTime) {
        String safeDateTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            safeDateTime = sdf.format(new Date(dateTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return safeDateTime;
    }
    
    /**
     * Builds today's date at the given hour and minute, with seconds and milliseconds zeroed, so
     * (14, 30) gives today at 14:30:00.000. The lenient Calendar rolls out-of-range input over, so
     * hour 24 lands at midnight tomorrow.
     */
    public static long getTodayAtTime(int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        Date now = new Date();
        calendar.setTime(now);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
    
    /**
     * Keeps the hour, minute, second and millisecond of time but moves them onto today's year,
     * month and day. A timestamp from last week at 08:15 becomes today at 08:15.
     */
    public static long withTodayDate(long time) {
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTimeInMillis(time);
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(new Date());
        timeCalendar.set(Calendar.YEAR, todayCalendar.get(Calendar.YEAR));
        timeCalendar.set(Calendar.MONTH, todayCalendar.get(Calendar.MONTH));
        timeCalendar.set(Calendar.DAY_OF_MONTH, todayCalendar.get(Calendar.DAY_OF_MONTH));
        return timeCalendar.getTimeInMillis();
    }
    
    public static long getStartOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
    
    /**
     * month is a zero-based index into the table, from 0 for January to 11 for December; any other
     * value throws ArrayIndexOutOfBoundsException. February follows the Gregorian leap rule: 2024
     * and 2000 give 29, while 1900 gives 28.
     */
    public static int getDaysInMonth(int year, int month) {
        // A fresh array is built on each call, so overwriting February's entry cannot leak into
        // another call.
        final int[] daysOfMonth = {31,28,31,30,31,30,31,31,30,31,30,31};
        daysOfMonth[1] = ((year % 100 != 0 && year % 4 == 0) || (year % 400 == 0)) ? 29 : 28;
        return daysOfMonth[month];
    }
    
    /**
     * The week always starts on Sunday, because Calendar.DAY_OF_WEEK numbers Sunday as 1 whatever
     * the locale's first day of the week. For a Wednesday (4), diff is -3 and the calendar moves
     * back three days. The end bound is the following Sunday's midnight, seven days after the
     * start.
     */
    public static Pair<Long, Long> getWeekRange(long week) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(week);
        int diff = 1 - calendar.get(Calendar.DAY_OF_WEEK);
        calendar.add(Calendar.DAY_OF_MONTH, diff);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startOfWeek = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_WEEK, 7);
        long endOfWeek = calendar.getTimeInMillis();
        return new Pair<>(startOfWeek, endOfWeek);
    }
    
    public static String formatDateHour(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault());
        return sdf.format(new Date(time));
    }
    
    /**
     * Uses the same leap-year rule as getDaysInMonth: 2024 gives 366, 2100 gives 365 and 2000
     * gives 366.
     */
    public static int getDaysInYear(int year) {
        return (year % 100 != 0 && year % 4 == 0) || year % 400 == 0 ? 366 : 365;
    }
    
    /**
     * Returns a new Calendar set to midnight of the timestamp's day, which the caller can adjust
     * further without affecting anything shared.
     */
    public static final Calendar getDayCalendar(long day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
    
    /**
     * Truncates to the start of the hour, so 10:47:33.120 becomes 10:00:00.000 on the same day.
     */
    public static long getHourStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
    
    /**
     * Does the same truncation as getDayCalendar but returns the millisecond value.
     */
    public static long getDayStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
    
    /**
     * Compares year and day-of-year in the default time zone, so two timestamps a few minutes
     * apart on either side of midnight count as different days.
     */
    public static boolean isSameDay(long date1, long date2) {
        final Calendar calendar1 = Calendar.getInstance();
        final Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(new Date(date1));
        int year1 = calendar1.get(Calendar.YEAR);
        int dayOfYear1 = calendar1.get(Calendar.DAY_OF_YEAR);
        calendar2.setTime(new Date(date2));
        int year2 = calendar2.get(Calendar.YEAR);
        int dayOfYear2 = calendar2.get(Calendar.DAY_OF_YEAR);
        return (year1 == year2 && dayOfYear1 == dayOfYear2);
    }
    
    /**
     * Returns a two-digit, zero-padded day of the month, such as "07".
     */
    public static String formatDayOfMonth(long milliSeconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.getDefault());
        return sdf.format(new Date(milliSeconds));
    }
    
    public static String formatHourOfDay(long milliSeconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH", Locale.getDefault());
        return sdf.format(new Date(milliSeconds));
    }
    
    public static String formatMinute(long milliSeconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("mm", Locale.getDefault());
        return sdf.format(new Date(milliSeconds));
    }
    
    /**
     * SimpleDateFormat months are one-based, so January gives "01" even though Calendar.MONTH
     * counts it as 0.
     */
    public static String formatMonth(long milliSeconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM", Locale.getDefault());
        return sdf.format(new Date(milliSeconds));
    }
    
    /**
     * Gives "MM-dd", such as "03-09" for the ninth of March.
     */
    public static String formatMonthDay(long milliSeconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
        return sdf.format(new Date(milliSeconds));
    }
}
