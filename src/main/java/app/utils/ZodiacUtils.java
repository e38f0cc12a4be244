/*
 * Maps dates to a Western star-sign name and a Chinese zodiac animal, and maps sign names to
 * date-range labels. The sign lookup reads a timestamp's month and day in the default time zone
 * and compares the day with constellationStartDays. The animal lookup parses a yyyy-MM-dd string
 * and indexes zodiacAnimals by the Gregorian year modulo 12. constellationIcons,
 * constellationNames and constellationStartDays are parallel arrays where index m is the sign that
 * begins in month m (0 = January), so they must stay in the same order.
 */
package app.utils;

import com.weather.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ZodiacUtils {
    public static final int[] constellationIcons = {
            R.drawable.shuipingzuo,    // 水瓶座
            R.drawable.shuangyuzuo,    // 双鱼座
            R.drawable.muyangzuo,    // 白羊座
            R.drawable.jinniuzuo,    // 金牛座
            R.drawable.shuangzizuo,    // 双子座
            R.drawable.juxiezuo,    // 巨蟹座
            R.drawable.shizizuo,    // 狮子座
            R.drawable.chunvzuo,    // 处女座
            R.drawable.tianpingzuo,    // 天秤座
            R.drawable.tianxiezuo,    // 天蝎座
            R.drawable.sheshouzuo,    // 射手座
            R.drawable.shanyangzuo     // 魔羯座
    };

    /**
     * Ordered so that year % 12 indexes it directly: for 2024, 2024 % 12 = 8, which gives "龙".
     */
    public static final String[] zodiacAnimals = {
            "猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊"
    };

    public static final String[] constellationNames = {
            "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"
    };


    // 各月份对应星座的起始日
    public static final int[] constellationStartDays = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public static String getConstellation(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int month = calendar.get(Calendar.MONTH);  // 0~11
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 星座判断
        if (day < constellationStartDays[month]) {
            // Example: January 10 has day 10 below 20, so month drops to -1 and the else branch
            // wraps to index 11, "魔羯座"; March 25 keeps month 2 and returns "白羊座".
            month--;
        }

        // Only January can fall to -1, so this single wrap to index 11 covers the whole
        // late-December-to-mid-January span.
        if (month >= 0) {
            return constellationNames[month];
        } else {
            return constellationNames[11];
        }
    }


    /**
     * Returns null when birth does not match yyyy-MM-dd. Only the parsed year matters, so every
     * day of one year gives the same animal.
     */
    public static String getZodiacAnimal(String birth) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(simpleDateFormat.parse(birth));
            String animal = getAnimalByYear(calendar);
            System.out.println("生肖："+animal);
            return animal;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getAnimalByYear(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        // 公历年 % 12 对应地支顺序：0:猴,1:鸡,2:狗,3:猪,4:鼠,5:牛,6:虎,7:兔,8:龙,9:蛇,10:马,11:羊
        int idx = year % 12;
        return zodiacAnimals[idx];
    }

    /**
     * Matches only the exact strings in constellationNames, and any other name gives "". A null
     * name throws NullPointerException from the string switch.
     */
    public static String getConstellationRange(String name) {
        switch (name) {
            case "白羊座": return "(03.21~04.19)";
            case "金牛座": return "(04.20~05.20)";
            case "双子座": return "(05.21~06.21)";
            case "巨蟹座": return "(06.22~07.22)";
            case "狮子座": return "(07.23~08.22)";
            case "处女座": return "(08.23~09.22)";
            case "天秤座": return "(09.23~10.23)";
            case "天蝎座": return "(10.24~11.22)";
            case "射手座": return "(11.23~12.21)";
            case "魔羯座": return "(12.22~01.19)";
            case "水瓶座": return "(01.20~02.18)";
            case "双鱼座": return "(02.19~03.20)";
            default: return "";
        }
    }



}
