/*
 * Chooses the visuals for a weather description given as a Chinese string: a background drawable,
 * an animation data.json path and its images folder under assets. buildAnimInfo calls all three
 * lookups with the same string and stores the results in a WeatherAnimInfoBean. The two asset
 * lookups use the same directory for each weather string, so a new case must be added to both.
 * Only the background depends on time, through isNightTime.
 */
package app.utils;

import com.weather.app.R;
import com.weather.app.bean.WeatherAnimInfoBean;

public class WeatherAnimUtils {

    public static int getBackgroundResource(String weatherType, long timeMillis) {
        // A null string gets the same drawable as the default branch.
        if (weatherType == null) return R.drawable.bg_qing_duoyun_fen;

        // Computed for every type but used only by the branches that test it; the 晴 and 多云 keys
        // already carry 白天 or 夜间 in the string itself.
        boolean isNight = isNightTime(timeMillis);
        switch (weatherType) {
            case "多云（白天）":
            case "晴（白天）":
                return R.drawable.bg_qing_duoyun_fen;

            case "晴（夜间）":
            case "多云（夜间）":
                return R.drawable.bg_qing_duoyun_fen_night;

            // 浮尘 and 沙尘 use bg_sand both day and night.
            case "浮尘":
            case "沙尘":
                return R.drawable.bg_sand;

            case "阴":
            case "雾":
            case "轻度雾霾":
            case "中度雾霾":
            case "重度雾霾":
                return isNight ? R.drawable.bg_yin_wu_mai_night : R.drawable.bg_yin_wu_mai;

            case "大风":
                return isNight ?R.drawable.bg_qing_duoyun_fen_night: R.drawable.bg_qing_duoyun_fen;

            case "小雨":
            case "中雨":
            case "大雨":
            case "暴雨":
            case "大雪":
            case "中雪":
            case "小雪":
            case "暴雪":
                return isNight ? R.drawable.bg_yu_xue_night : R.drawable.bg_yu_xue;

            default:
                return R.drawable.bg_qing_duoyun_fen;
        }
    }


    public static String getAnimAssetName(String weatherCn) {
        // Null and unknown strings fall back to the 晴（白天） animation, the same fallback as in
        // getAnimFolder.
        if (weatherCn == null) return "anim/qing/data.json";
        switch (weatherCn) {
            case "晴（白天）": return "anim/qing/data.json";
            case "晴（夜间）": return "anim/qing_night/data.json";
            case "多云（白天）": return "anim/duoyun/data.json";
            case "多云（夜间）": return "anim/duoyun_night/data.json";
            case "阴": return "anim/yin/data.json";
            case "浮尘":
            case "沙尘": return "anim/sand/data.json";
            case "大风": return "anim/dafeng/data.json";
            case "雾": return "anim/wu/data.json";
            case "小雨": return "anim/xiaoyu/data.json";
            case "中雨": return "anim/zhongyu/data.json";
            case "大雨": return "anim/dayu/data.json";
            case "暴雨": return "anim/baoyu/data.json";
            case "小雪": return "anim/snow_light/data.json";
            case "中雪": return "anim/snow_moderate/data.json";
            case "大雪": return "anim/snow_heavy/data.json";
            case "暴雪": return "anim/snow_storm/data.json";
            // All three haze levels share one animation, while 雾 has its own.
            case "轻度雾霾":
            case "中度雾霾":
            case "重度雾霾": return "anim/wumai/data.json";
            default: return "anim/qing/data.json";
        }
    }

    public static String getAnimFolder(String weatherCn) {
        if (weatherCn == null) return "anim/qing/images";
        switch (weatherCn) {
            case "晴（白天）": return "anim/qing/images";
            case "晴（夜间）": return "anim/qing_night/images";
            case "多云（白天）": return "anim/duoyun/images";
            case "多云（夜间）": return "anim/duoyun_night/images";
            case "阴": return "anim/yin/images";
            case "浮尘":
            case "沙尘": return "anim/sand/images";
            case "大风": return "anim/dafeng/images";
            case "雾": return "anim/wu/images";
            case "小雨": return "anim/xiaoyu/images";
            case "中雨": return "anim/zhongyu/images";
            case "大雨": return "anim/dayu/images";
            case "暴雨": return "anim/baoyu/images";
            case "小雪": return "anim/snow_light/images";
            case "中雪": return "anim/snow_moderate/images";
            case "大雪": return "anim/snow_heavy/images";
            case "暴雪": return "anim/snow_storm/images";
            case "轻度雾霾":
            case "中度雾霾":
            case "重度雾霾": return "anim/wumai/images";
            default: return "anim/qing/images";
        }
    }

    /**
     * Example: "阴" with isNightTime true yields anim/yin/images, anim/yin/data.json and
     * bg_yin_wu_mai_night.
     */
    public static WeatherAnimInfoBean buildAnimInfo(String weatherCn, long currentTimeMillis) {
        WeatherAnimInfoBean info = new WeatherAnimInfoBean();
        info.setAnimFolder(getAnimFolder(weatherCn));
        info.setAnimAssetName(getAnimAssetName(weatherCn));
        info.setBackgroundResource(getBackgroundResource(weatherCn, currentTimeMillis));
        return info;
    }
    public static boolean isNightTime(long timestamp) {
        // Hours 0 through 5 and 19 through 23 count as night, so an hour of 5 is night and 6 is
        // day.
        int hour = TimeUtils.getHourOfDay(timestamp);
        return hour <= 5 || hour>=19;
    }
}
