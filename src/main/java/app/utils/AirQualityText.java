package app.utils;

import android.text.TextUtils;

import com.weather.app.R;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.SkyconBean;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.weather.Skycon;

/**
 * Texts and icons made from weather values: temperatures, wind, air quality, warnings, dates.
 */
public class AirQualityText {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, Sunday first.
     */
    public static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * The form of the API's dates, e.g. 2021-01-05T08:00+08:00. Replies are parsed on several threads at once, and a
     * SimpleDateFormat keeps its work in itself: one parse or format at a time.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmXXX", Locale.CHINA) {
        @Override
        public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
            return super.format(date, toAppendTo, pos);
        }

        @Override
        public synchronized Date parse(String text, ParsePosition pos) {
            return super.parse(text, pos);
        }
    };
    public static final String[] AQI_DESC = {"优", "良", "轻度污染", "中度污染", "重度污染"};
    public static final String[] WIND_DIRECTIONS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    /**
     * Upper wind speeds (km/h) of Beaufort scales 0 to 11.
     */
    public static final float[] WIND_SCALES = {1, 5, 11, 19, 28, 38, 49, 61, 74, 88, 102, 117};
    public static final String[] ALERT_KINDS = {"台风", "暴雨", "暴雪", "寒潮", "大风", "沙尘暴", "高温", "干旱", "雷电", "冰雹", "霜冻", "大雾", "霾", "道路结冰", "森林火灾", "雷雨大风"};
    public static final String[] ALERT_LEVELS = {"蓝色", "黄色", "橙色", "红色"};
    public static final int[] ALERT_ICONS = {R.drawable.ic_alert_level_1, R.drawable.ic_alert_level_2, R.drawable.ic_alert_level_3, R.drawable.ic_alert_level_4};
    public static final int[] AIR_ICONS = {R.drawable.ic_alert_air_1, R.drawable.ic_alert_air_2, R.drawable.ic_alert_air_3, R.drawable.ic_alert_air_4, R.drawable.ic_alert_air_5};

    public static String formatTemperature(double temperature) {
        return Math.round(temperature) + "°";
    }

    public static String formatTemperatureRange(float min, float max) {
        return Math.round(min) + "℃~" + Math.round(max) + "℃";
    }

    /**
     * Degrees clockwise from north to one of eight directions.
     */
    public static String formatWindDirection(float direction) {
        int index = Math.round(((direction % 360) + 360) % 360 / 45f) % 8;
        return WIND_DIRECTIONS[index];
    }

    /**
     * Beaufort scale of a speed in km/h.
     */
    public static int getWindLevel(float speed) {
        for (int i = 0; i < WIND_SCALES.length; i++) {
            if (speed < WIND_SCALES[i]) return i;
        }
        return WIND_SCALES.length;
    }

    /**
     * "晴" when day and night agree, else "小雨转多云".
     */
    public static String getSkyconText(SkyconBean day, SkyconBean night) {
        String dayText = Skycon.fromKey(day.getValue()).getDisplayText(true);
        String nightText = Skycon.fromKey(night.getValue()).getDisplayText(true);
        return TextUtils.equals(dayText, nightText) ? dayText : dayText + "转" + nightText;
    }

    public static String getAqiDesc(float aqi) {
        return AQI_DESC[AqiLevelUtils.getAqiLevel(aqi)];
    }

    public static int getAirIconRes(float aqi) {
        return AIR_ICONS[AqiLevelUtils.getAqiLevel(aqi)];
    }

    /**
     * A warning code's first two digits give its kind, the last two its level, e.g. 0202 is
     * "暴雨黄色预警".
     */
    public static String getAlertTitle(String code) {
        int kind = NumberParser.parseInt(code == null || code.length() < 4 ? "" : code.substring(0, 2));
        String kindText = kind >= 1 && kind <= ALERT_KINDS.length ? ALERT_KINDS[kind - 1] : "";
        String levelText = ALERT_LEVELS[alertLevel(code)];
        return kindText + levelText + "预警";
    }

    public static int getAlertIconRes(String code) {
        return ALERT_ICONS[alertLevel(code)];
    }

    private static int alertLevel(String code) {
        int level = NumberParser.parseInt(code == null || code.length() < 4 ? "" : code.substring(2, 4));
        return Math.max(0, Math.min(ALERT_LEVELS.length, level) - 1);
    }

    /**
     * 0 cold, 1 cool, 2 comfortable, 3 warm, 4 hot: the day's mean temperature, one step worse
     * when the air is very damp and not comfortable anyway.
     */
    public static int comfortIndex(float temperature, float humidity) {
        int index;
        if (temperature < 5) index = 0;
        else if (temperature < 15) index = 1;
        else if (temperature < 24) index = 2;
        else if (temperature < 30) index = 3;
        else index = 4;
        if (humidity > 0.8f && index != 2) {
            index = index < 2 ? Math.max(0, index - 1) : Math.min(4, index + 1);
        }
        return index;
    }

    /**
     * Weekday of the date, e.g. "周五".
     */
    public static String formatDate(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String formatHour(long timestamp) {
        return new SimpleDateFormat("HH:00", Locale.CHINA).format(timestamp);
    }

    /**
     * What the spoken forecast says: place, today's sky and temperatures, air quality.
     */
    public static String buildVoiceText(String address, DailyBean daily, String quality) {
        StringBuilder text = new StringBuilder(address == null ? "" : address).append("，今天");
        List<SkyconBean> day = daily == null ? null : daily.getSkycon_08h_20h();
        List<SkyconBean> night = daily == null ? null : daily.getSkycon_20h_32h();
        if (day != null && night != null && !day.isEmpty() && !night.isEmpty()) {
            text.append(getSkyconText(day.get(0), night.get(0)));
        }
        List<DailyBean.AvgBean> temperature = daily == null ? null : daily.getTemperature();
        if (temperature != null && !temperature.isEmpty()) {
            text.append("，").append(Math.round(temperature.get(0).getMin())).append("到")
                    .append(Math.round(temperature.get(0).getMax())).append("摄氏度");
        }
        if (!TextUtils.isEmpty(quality)) {
            text.append("，空气质量").append(quality);
        }
        return text.append("。").toString();
    }
}
