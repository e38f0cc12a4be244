/*
 * Static helpers that turn epoch-millisecond timestamps into formatted strings and into hour, day,
 * week and month boundaries. Methods built on Calendar.getInstance() work in the default time zone
 * and locale. formatTimeOfDay, formatHoursMinutes, getMinutesPart and getSecondsPart instead use
 * plain modulo arithmetic on the raw value and treat it as a length of time. Only formatHourMinute
 * uses shared state, the static hourMinuteFormat; the other formatters build a new
 * SimpleDateFormat on each call.
 */
package app.utils;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * DateUtils
 */
public class DateUtils2 {

    // 固定24小时，单位：毫秒
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;

    public static SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());


    public static String formatDate(long timestamp, @NonNull DateFormat dateFormat) {
        return dateFormat.format(new Date(timestamp));
    }

    public static int getDayOfWeek(long timestamp) {
        // 将时间戳转换为Calendar对象
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));

        // 获取星期几（Calendar.DAY_OF_WEEK是从1开始的，1-7分别对应周日到周六）
        return calendar.get(Calendar.DAY_OF_WEEK); // 返回1-7的值

    }



    public static String formatYear(long timestamp) {
        // 格式化：yyyy 表示完整年份，如 2025
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        return yearFormat.format(new Date(timestamp));
    }


    /**
     * 将秒转换为 00:00 或 00:00:00 格式的时间字符串。
     *
     * @param seconds 要转换的秒数
     * @return 格式化后的时间字符串
     */
    public static String formatDuration(long seconds) {
        // Examples: 45 gives "00:45", 75 gives "01:15" and 3725 gives "01:02:05". Hours are not
        // capped at 24, so 90000 gives "25:00:00".
        if (seconds < 60) {
            return String.format(Locale.getDefault(), "00:%02d", seconds % 60);
        } else if (seconds < 3600) {
            return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
        }
    }

    /**
     * 将时间戳（毫秒）转换为今天的时分秒字符串（HH:mm:ss）
     */
    public static String formatTimeOfDay(long timeMillis) {
        long oneDayMillis = 24 * 60 * 60 * 1000L;
        // Whole days are dropped first, so the result always stays within 24 hours. No time zone
        // is applied, so an epoch timestamp yields its UTC clock time.
        long timeInDay = timeMillis % oneDayMillis;

        long hours = timeInDay / (60 * 60 * 1000);
        timeInDay %= (60 * 60 * 1000);
        long minutes = timeInDay / (60 * 1000);
        timeInDay %= (60 * 1000);
        long seconds = timeInDay / 1000;

        String hourStr = hours < 10 ? "0" + hours : String.valueOf(hours);
        String minuteStr = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String secondStr = seconds < 10 ? "0" + seconds : String.valueOf(seconds);

        // Example: 3,725,000 ms gives 1 h 2 min 5 s and returns "01:02:05". 125,000 ms has hours 0
        // and returns "02:05" with no hour field.
        return hours == 0 ? minuteStr + ":" + secondStr : hourStr + ":" + minuteStr + ":" + secondStr;
    }

    public static String formatHoursMinutes(long timeMillis) {
        long oneDayMillis = 24 * 60 * 60 * 1000L;
        long timeInDay = timeMillis % oneDayMillis;

        long hours = timeInDay / (60 * 60 * 1000);
        timeInDay %= (60 * 60 * 1000);
        long minutes = timeInDay / (60 * 1000);

        // Seconds are truncated, not rounded: 7,500,000 ms gives "2 h 5 min", 7,200,000 ms gives
        // "2 h", and anything under a minute gives "0 min".
        if (hours == 0) {
            return minutes + " min"; // 例如 5 min
        } else if (minutes == 0) {
            return hours + " h"; // 例如 2 h
        } else {
            return hours + " h " + minutes + " min"; // 例如 2 h 5 min
        }
    }

    /*获取整除后的分钟值*/
    public static long getMinutesPart(long timeMillis) {
        long oneDayMillis = 24 * 60 * 60 * 1000L;
        long timeInDay = timeMillis % oneDayMillis;
        // Removing whole days and hours leaves the time within the hour; for 3,725,000 ms this
        // returns 2.
        timeInDay %= (60 * 60 * 1000);
        return timeInDay / (60 * 1000);
    }
    /*获取整除后的秒值*/
    public static long getSecondsPart(long timeMillis) {
        long oneDayMillis = 24 * 60 * 60 * 1000L;
        long timeInDay = timeMillis % oneDayMillis;
        timeInDay %= (60 * 60 * 1000);
        timeInDay %= (60 * 1000);
        // For 3,725,000 ms only 5,000 ms remain after the day, hour and minute remainders, so this
        // returns 5.
        return timeInDay / 1000;
    }


    /**
     * month is the 0-based Calendar month. Hour, minute, second and millisecond are kept from the
     * current moment, so two calls with equal arguments return different values. The default
     * lenient Calendar rolls day 32 of month 0 over to February 1.
     */
    public static long getDateMillis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
        } catch (Exception e) {

        }
        return calendar.getTimeInMillis();
    }

    public static String formatHourMinute(long timestamp) {
        return hourMinuteFormat.format(new Date(timestamp));
    }


    public static int getCurrentHour() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获取指定时间戳所在月的起始和结束时间（毫秒）
     */
    public static Pair<Long, Long> getMonthRange(long timestamp) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(timestamp);
        start.set(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        long startTime = start.getTimeInMillis();

        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(startTime);
        // The end is the start of the month's last day, not its final millisecond: for a March
        // timestamp it is March 31 at 00:00:00.000. end is built from startTime so that
        // getActualMaximum reads the intended month.
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        long endTime = end.getTimeInMillis();

        return new Pair<>(startTime, endTime);
    }

    public static String formatDateTime(long timestamp) {
        try {
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            return dateTimeFormat.format(new Date(timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when formatting throws, so callers get an empty string rather than null.
        return "";
    }

    /**
     * 获取今天指定小时分钟的毫秒时间戳
     */
    public static long getTodayMillisAt(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // hour uses the 24-hour HOUR_OF_DAY field; the lenient Calendar turns hour 24 into
        // midnight of tomorrow.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Keeps the time of day of timestamp and moves it onto today's date; a 07:30 time from last
     * week becomes 07:30 today.
     */
    public static long withTodayDate(long timestamp) {
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(timestamp);

        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(new Date());

        // 替换年月日
        targetCalendar.set(Calendar.YEAR, todayCalendar.get(Calendar.YEAR));
        targetCalendar.set(Calendar.MONTH, todayCalendar.get(Calendar.MONTH));
        targetCalendar.set(Calendar.DAY_OF_MONTH, todayCalendar.get(Calendar.DAY_OF_MONTH));

        return targetCalendar.getTimeInMillis();
    }


    // 获取今天零点的毫秒数
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 判断指定年月共几天
     */
    public static int getDaysInMonth(int year, int month) {
        // A fresh array is built on each call, so setting days[1] for a leap year never carries
        // over to later calls. month is 0-based, and values outside 0 to 11 throw
        // ArrayIndexOutOfBoundsException.
        int[] days = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // Gregorian leap rule: 2024 and 2000 give 29 days in February, and 1900 gives 28.
        if ((year % 100 != 0 && year % 4 == 0) || year % 400 == 0) {
            days[1] = 29; // 闰年2月
        }
        return days[month];
    }


    /**
     * 获取指定时间戳所在周的起始时间和结束时间（毫秒）
     * 一周：从周日零点开始，到下一个周日零点结束
     */
    public static Pair<Long, Long> getWeekRange(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        // The next step adds 1 - DAY_OF_WEEK days. Sunday is 1, so a Wednesday (4) moves back 3
        // days. The week always starts on Sunday, whatever the locale's first day is.
        calendar.setTimeInMillis(timestamp);

        // 回退到本周日
        calendar.add(Calendar.DAY_OF_MONTH, 1 - calendar.get(Calendar.DAY_OF_WEEK));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();

        // Adding 7 calendar days rather than 7 × ONE_DAY_MILLIS reaches the next Sunday's midnight
        // even across a daylight-saving change.
        calendar.add(Calendar.DAY_OF_WEEK, 7);
        long endTime = calendar.getTimeInMillis();

        return new Pair<>(startTime, endTime);
    }

    public static String formatDateHour(long timestamp) {
        SimpleDateFormat dateHourFormat = new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault());
        return dateHourFormat.format(new Date(timestamp));
    }

    /**
     * 判断某一年有多少天
     */
    public static int getDaysInYear(int year) {
        // Same leap rule as getDaysInMonth: 2000 gives 366 and 1900 gives 365.
        return (year % 400 == 0) || (year % 100 != 0 && year % 4 == 0) ? 366 : 365;
    }


    /*获取一天的起始时间*/
    public static final Calendar startOfDayCalendar(long timestamp) {
        // Returns the Calendar itself so callers can keep adjusting fields; a new instance is
        // built on each call.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0); // 设置小时为0
        calendar.set(Calendar.MINUTE, 0);      // 设置分钟为0
        calendar.set(Calendar.SECOND, 0);      // 设置秒为0
        calendar.set(Calendar.MILLISECOND, 0); // 设置毫秒为0
        return calendar;
    }

    /**
     * Only minutes and smaller fields are cleared, so 14:37:12 becomes 14:00:00.000 of the same
     * day.
     */
    public static long startOfHour(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long startOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Whole calendar days from the day of from to the day of to, counted between their midnights.
     */
    public static int daysBetween(long from, long to) {
        return (int) Math.round((startOfDay(to) - startOfDay(from)) / (double) ONE_DAY_MILLIS);
    }

    /*如果在同一天*/
    public static boolean isSameDay(long date1, long date2) {
        // 创建 Calendar 实例
        Calendar calendar1 = Calendar.getInstance();
        // Year and day-of-year are read in the default time zone, so 23:59 and 00:01 of the next
        // day compare false even though they are two minutes apart.
        Calendar calendar2 = Calendar.getInstance();

        // 设置日期
        calendar1.setTime(new Date(date1));
        int yearDate1 = calendar1.get(Calendar.YEAR);
        int DayOfYear1 = calendar1.get(Calendar.DAY_OF_YEAR);

        calendar2.setTime(new Date(date2));
        int yearDate2 = calendar2.get(Calendar.YEAR);
        int DayOfYear2 = calendar2.get(Calendar.DAY_OF_YEAR);


        // 比较年份和年内天数
        return yearDate1 == yearDate2 && DayOfYear1 == DayOfYear2;
    }


    /*格式化日期*/
    public static String formatDayOfMonth(long timestamp) {
        // These two-letter patterns zero-pad, so the 7th of a month gives "07".
        return new SimpleDateFormat("dd", Locale.getDefault()).format(new Date(timestamp));
    }

    public static String formatHour(long timestamp) {
        return new SimpleDateFormat("HH", Locale.getDefault()).format(new Date(timestamp));
    }

    public static String formatMinute(long timestamp) {
        return new SimpleDateFormat("mm", Locale.getDefault()).format(new Date(timestamp));
    }

    public static String formatMonth(long timestamp) {
        return new SimpleDateFormat("MM", Locale.getDefault()).format(new Date(timestamp));
    }

    public static String formatMonthDay(long timestamp) {
        return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(timestamp));
    }

    public static long getCurrentMillis() {
        return System.currentTimeMillis();
    }

    /** The same time of day one calendar day later. */
    public static long getNextDayMillis(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /** The day key, yyyy-MM-dd. */
    public static String formatDate(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timestamp));
    }

    /** The day key of the given day; month is 0-based as in Calendar. */
    public static String formatYmd(int year, int month, int day) {
        return String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, day);
    }

    public static String formatTime(long timestamp) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timestamp));
    }

    public static String formatHourMinute(int hour, int minute) {
        return String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
    }

}
