package lib.weather.app.utils;

import android.icu.util.ChineseCalendar;

/**
 * Chinese calendar texts of a date, worked out on the device when the almanac has no file for it.
 */
public class CalendarUtils {
    public static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    public static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    public static final String ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    public static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    public static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    public static final String DIGITS = "一二三四五六七八九十";

    /**
     * The lunar year by its stem and branch and its animal, e.g. "庚子（鼠）年".
     */
    public static String formatLunar(long time) {
        ChineseCalendar calendar = new ChineseCalendar();
        calendar.setTimeInMillis(time);
        // YEAR counts 1 to 60 in the cycle, 1 being 甲子.
        int cycle = calendar.get(ChineseCalendar.YEAR) - 1;
        return "" + STEMS.charAt(cycle % 10) + BRANCHES.charAt(cycle % 12) + "（" + ZODIAC.charAt(cycle % 12) + "）年";
    }

    /**
     * The lunar month and day, e.g. "冬月十八" or "闰四月初三".
     */
    public static String formatDate(long time) {
        ChineseCalendar calendar = new ChineseCalendar();
        calendar.setTimeInMillis(time);
        int month = calendar.get(ChineseCalendar.MONTH);
        int day = calendar.get(ChineseCalendar.DAY_OF_MONTH);
        String leap = calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
        String dayText;
        if (day == 10) dayText = "初十";
        else if (day == 20) dayText = "二十";
        else if (day == 30) dayText = "三十";
        else dayText = DAY_TENS[day / 10] + DIGITS.charAt(day % 10 - 1);
        return leap + MONTHS[month] + dayText;
    }
}
