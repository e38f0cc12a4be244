package app.utils;

/**
 * The air quality level of an AQI value, by the national bands.
 */
public class AqiLevelUtils {

    /**
     * 0 excellent (to 50), 1 good (to 100), 2 light (to 150), 3 moderate (to 200), 4 heavy and
     * worse.
     */
    public static int getAqiLevel(float aqi) {
        if (aqi <= 50) return 0;
        if (aqi <= 100) return 1;
        if (aqi <= 150) return 2;
        if (aqi <= 200) return 3;
        return 4;
    }
}
