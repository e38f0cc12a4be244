/*
 * Records show and click events for the drink reminder popup, each as the "pull" event under the
 * "popup" category with from, action, type and phonetime fields. The two show methods also call
 * UtilsLog.alivePull with the same from and type, while the click methods log only the event.
 * phonetime comes from currentTimeText, which formats the present moment through the shared
 * TIME_FORMAT.
 */
package k.v.a.analytics;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class PopupLog {

    public static final String CATEGORY_POPUP = "popup";
    public static final String EVENT_PULL = "pull";
    /**
     * Hour and minute in 24-hour form with the English locale and the default time zone, so 9:05
     * PM renders as "21:05". The field is public and non-final, so reassigning it changes every
     * phonetime value.
     */
    public static SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    public static void logAlertDrinkShow() {
        JSONObject data = new JSONObject();
        UtilsJson.JsonSerialization(data, "from", "alert");
        UtilsJson.JsonSerialization(data, "action", "show");
        UtilsJson.JsonSerialization(data, "type", "drink");
        UtilsJson.JsonSerialization(data, "phonetime", currentTimeText());

        UtilsLog.log(CATEGORY_POPUP, EVENT_PULL, data);
        // This extra call is made only for show events, after the event is logged.
        UtilsLog.alivePull("alert", "drink");
    }

    public static void logAlertDrinkClick() {
        JSONObject data = new JSONObject();
        UtilsJson.JsonSerialization(data, "from", "alert");
        UtilsJson.JsonSerialization(data, "action", "click");
        UtilsJson.JsonSerialization(data, "type", "drink");
        UtilsJson.JsonSerialization(data, "phonetime", currentTimeText());
        UtilsLog.log(CATEGORY_POPUP, EVENT_PULL, data);
    }

    public static void logNotificationDrinkShow() {
        JSONObject data = new JSONObject();
        UtilsJson.JsonSerialization(data, "from", "notification");
        UtilsJson.JsonSerialization(data, "action", "show");
        UtilsJson.JsonSerialization(data, "type", "drink");
        UtilsJson.JsonSerialization(data, "phonetime", currentTimeText());

        UtilsLog.log(CATEGORY_POPUP, EVENT_PULL, data);
        UtilsLog.alivePull("notification", "drink");
    }

    public static void logNotificationDrinkClick() {
        JSONObject data = new JSONObject();
        UtilsJson.JsonSerialization(data, "from", "notification");
        UtilsJson.JsonSerialization(data, "action", "click");
        UtilsJson.JsonSerialization(data, "type", "drink");
        UtilsJson.JsonSerialization(data, "phonetime", currentTimeText());
        UtilsLog.log(CATEGORY_POPUP, EVENT_PULL, data);
    }

    public static String currentTimeText() {
        return TIME_FORMAT.format(new Date(System.currentTimeMillis()));
    }
}
