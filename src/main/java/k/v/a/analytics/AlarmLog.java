/*
 * Reports alarm and reminder events to UtilsLog.log under the "alarm" category through stateless
 * static helpers. The simple events carry their values in the event name itself. logBroadcast, the
 * breath and drink methods and logFail attach a JSONObject of fields instead. Times are rendered
 * with DateUtils2.formatDateTime before sending.
 */
package k.v.a.analytics;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import org.json.JSONObject;

import app.utils.DateUtils2;

public class AlarmLog {
    public static final String CATEGORY = "alarm";

    /**
     * The type is spliced into the event name, so type "drink" yields an event named
     * "set_next_drink_time:" followed by the formatted time.
     */
    public static void logSetNextTime(String type, long nextTimeMillis) {
        UtilsLog.log(CATEGORY, "set_next_" + type + "_time:" + DateUtils2.formatDateTime(nextTimeMillis), null);
    }

    public static void logNextTimeWrong(long nextMillis) {
        UtilsLog.log(CATEGORY, "nextTimeWrong:" + DateUtils2.formatDateTime(nextMillis), null);
    }

    public static void logAdLoaded() {
        UtilsLog.log(CATEGORY, "ad_loaded", null);
    }

    /**
     * Type and foreground state are joined with a comma after the prefix, as in
     * "call_show_alert:drink,<state>"; logCallShowNotification uses the same layout.
     */
    public static void logCallShowAlert(String type, String foregroundState) {
        UtilsLog.log(CATEGORY, "call_show_alert:" + type + "," + foregroundState, null);
    }

    public static void logCallShowNotification(String type, String foregroundState) {
        UtilsLog.log(CATEGORY, "call_show_notification:" + type + "," + foregroundState, null);
    }

    public static void logOnlyShowNotification() {
        UtilsLog.log(CATEGORY, "only_show_notification", null);
    }

    public static void logRequestFailShow() {
        UtilsLog.log(CATEGORY, "request_fail_show", null);
    }

    public static void logRequestAd() {
        UtilsLog.log(CATEGORY, "request_ad", null);
    }

    /**
     * The JSON keys differ from the parameter names: action goes under "cur", receiver under
     * "target" and workProcess under "scene".
     */
    public static void logBroadcast(String action, String receiver, String workProcess) {
        JSONObject data = new JSONObject();
        UtilsJson.JsonSerialization(data, "cur", action);
        UtilsJson.JsonSerialization(data, "target", receiver);
        UtilsJson.JsonSerialization(data, "scene", workProcess);
        UtilsLog.log(CATEGORY, "broadcast", data);
    }

    /**
     * Takes no time argument. The "time" field is the moment of this call, and the three methods
     * below follow the same pattern with their own event names.
     */
    public static void logNotificationBreath() {
        JSONObject data = new JSONObject();
        UtilsJson.JsonSerialization(data, "time", DateUtils2.formatDateTime(System.currentTimeMillis()));
        UtilsLog.log(CATEGORY, "notification_breath", data);
    }

    public static void logAlertBreath() {
        JSONObject data = new JSONObject();
        UtilsJson.JsonSerialization(data, "time", DateUtils2.formatDateTime(System.currentTimeMillis()));
        UtilsLog.log(CATEGORY, "alert_breath", data);
    }

    public static void logNotificationDrink() {
        JSONObject data = new JSONObject();
        UtilsJson.JsonSerialization(data, "time", DateUtils2.formatDateTime(System.currentTimeMillis()));
        UtilsLog.log(CATEGORY, "notification_drink", data);
    }

    public static void logAlertDrink() {
        JSONObject data = new JSONObject();
        UtilsJson.JsonSerialization(data, "time", DateUtils2.formatDateTime(System.currentTimeMillis()));
        UtilsLog.log(CATEGORY, "alert_drink", data);
    }

    public static void logFail(String reason) {
        JSONObject data = new JSONObject();
        UtilsJson.JsonSerialization(data, "reason", reason);

        UtilsLog.log(CATEGORY, "fail", data);
    }

}
