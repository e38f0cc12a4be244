/*
 * Logs notification show and click events, each with a type field; the AQI, WEATHER_TODAY and
 * WEATHER_TOMORROW constants are type values callers can pass.
 */
package app.analytics4;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import org.json.JSONObject;

public class NotificationStats {

    public static final String AQI = "AQI";
    public static final String WEATHER_TODAY = "weather_today";
    public static final String WEATHER_TOMORROW = "weather_tomorrow";

    /**
     * Any string is accepted as type; nothing checks it against the constants.
     */
    public static void logNotificationShow(String type) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "type", type);
        UtilsLog.log("notification", "show", object);
    }

    public static void logNotificationClick(String type) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "type", type);
        UtilsLog.log("notification", "click", object);
    }

}
