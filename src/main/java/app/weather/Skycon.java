/*
 * Maps weather condition keys to a Chinese label and a drawable resource, as a fixed set of shared
 * instances. A lookup goes through fromKey, which scans VALUES for an exact key match. Callers
 * then read getDisplayText and getIconRes from the instance it returns. Fields are public and
 * mutable, and the constructor is public, so identity comparison only holds between the shared
 * constants.
 */
package app.weather;

import android.text.TextUtils;

import com.weather.app.R;

public class Skycon {
    /**
     * Matched case-sensitively by fromKey, so it must equal the incoming condition string exactly.
     */
    public String key;
    public String text;
    public int iconRes;
    public static final Skycon CLEAR_DAY = new Skycon("CLEAR_DAY", "晴（白天）", R.drawable.ic_weather_qingbaitian);
    public static final Skycon CLEAR_NIGHT = new Skycon("CLEAR_NIGHT", "晴（夜间）", R.drawable.ic_weather_qingwanshang);
    public static final Skycon PARTLY_CLOUDY_DAY = new Skycon("PARTLY_CLOUDY_DAY", "多云（白天）", R.drawable.ic_weather_duoyunbaitian);
    public static final Skycon PARTLY_CLOUDY_NIGHT = new Skycon("PARTLY_CLOUDY_NIGHT", "多云（夜间）", R.drawable.ic_weather_duoyunwanshang);
    public static final Skycon CLOUDY = new Skycon("CLOUDY", "阴", R.drawable.ic_weather_yin);
    public static final Skycon LIGHT_HAZE = new Skycon("LIGHT_HAZE", "轻度雾霾", R.drawable.ic_weather_qingmai);
    public static final Skycon MODERATE_HAZE = new Skycon("MODERATE_HAZE", "中度雾霾", R.drawable.ic_weather_zhongmai);
    public static final Skycon HEAVY_HAZE = new Skycon("HEAVY_HAZE", "重度雾霾", R.drawable.ic_weather_zzmai);
    public static final Skycon LIGHT_RAIN = new Skycon("LIGHT_RAIN", "小雨", R.drawable.ic_weather_xiaoyu);
    public static final Skycon MODERATE_RAIN = new Skycon("MODERATE_RAIN", "中雨", R.drawable.ic_weather_zhongyu);
    public static final Skycon HEAVY_RAIN = new Skycon("HEAVY_RAIN", "大雨", R.drawable.ic_weather_dayu);
    public static final Skycon STORM_RAIN = new Skycon("STORM_RAIN", "暴雨", R.drawable.ic_weather_baoyu);
    public static final Skycon FOG = new Skycon("FOG", "雾", R.drawable.ic_weather_wu);
    public static final Skycon LIGHT_SNOW = new Skycon("LIGHT_SNOW", "小雪", R.drawable.ic_weather_xiaoxue);
    public static final Skycon MODERATE_SNOW = new Skycon("MODERATE_SNOW", "中雪", R.drawable.ic_weather_zhongxue);
    public static final Skycon HEAVY_SNOW = new Skycon("HEAVY_SNOW", "大雪", R.drawable.ic_weather_daxue);
    public static final Skycon STORM_SNOW = new Skycon("STORM_SNOW", "暴雪", R.drawable.ic_weather_baoxue);
    public static final Skycon DUST = new Skycon("DUST", "浮尘", R.drawable.ic_weather_fuchen);
    public static final Skycon SAND = new Skycon("SAND", "沙尘", R.drawable.ic_weather_shachen);
    public static final Skycon WIND = new Skycon("WIND", "大风", R.drawable.ic_weather_feng);

    public Skycon(String key, String text, int resIcon) {
        this.key = key;
        this.text = text;
        this.iconRes = resIcon;
    }

    /**
     * Declared after the constants so that static initialization, which runs in textual order, has
     * already set each of them; declared earlier, the array would hold nulls. Its order is also
     * the search order of fromKey.
     */
    public static final Skycon[] VALUES = new Skycon[]{CLEAR_DAY, CLEAR_NIGHT, PARTLY_CLOUDY_DAY, PARTLY_CLOUDY_NIGHT, CLOUDY, LIGHT_HAZE, MODERATE_HAZE, HEAVY_HAZE, LIGHT_RAIN, MODERATE_RAIN, HEAVY_RAIN, STORM_RAIN, FOG, LIGHT_SNOW, MODERATE_SNOW, HEAVY_SNOW, STORM_SNOW, DUST, SAND, WIND};

    /**
     * Linear scan of the 20 entries. A key with no match, including null (equals(null) is false),
     * ends in IllegalArgumentException rather than a null return, so callers must catch it for
     * unknown keys.
     */
    public static Skycon fromKey(String key) {
        Skycon[] values = VALUES;
        int count = values.length;

        for(int i = 0; i < count; ++i) {
            Skycon skycon = values[i];
            if (skycon.key.equals(key)) {
                return skycon;
            }
        }

        throw new IllegalArgumentException("No Skycon constant for " + key);
    }

    /**
     * Returns "--" for a null or empty label. With shortText it drops the day and night suffixes,
     * so "多云（夜间）" becomes "多云", while labels without them, such as "小雨", pass through unchanged.
     */
    public String getDisplayText(boolean shortText) {
        return TextUtils.isEmpty(this.text) ? "--" : (shortText ? this.text.replace("（夜间）", "").replace("（白天）", "") : this.text);
    }

    public int getIconRes() {
        return this.iconRes;
    }
}
