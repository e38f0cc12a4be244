/*
 * Sends notification show and click events. Both build their parameters through
 * buildNotificationJson, so the two events carry the same three fields: s_id from getSessionId,
 * the caller's type text and a phonetime stamp.
 */
package app.analytics3;

import static cm.lib.utils.UtilsJson.JsonSerialization;
import cm.lib.utils.UtilsLog;

import app.utils.DateUtils2;

import org.json.JSONObject;

public class NotificationLogger {
    public static final String CATEGORY_NOTIFICATION = "notification";
    public static final String CATEGORY_STEP = "step";
    public static final String CATEGORY_ACHIEVEMENT = "achievement";
    public static final String CATEGORY_DRINK = "drink";

    public static void logNotificationClick(String text) {
        UtilsLog.log(CATEGORY_NOTIFICATION, "click", buildNotificationJson(text));
    }

    public static JSONObject buildNotificationJson(String text) {
        String sessionId = getSessionId();
        JSONObject json = new JSONObject();
        JsonSerialization(json, "s_id", sessionId);
        JsonSerialization(json, "type", text);
        // phonetime is the current device time at the moment of logging, formatted by
        // DateUtils2.formatDateHour.
        JsonSerialization(json, "phonetime", DateUtils2.formatDateHour(System.currentTimeMillis()));
        return json;
    }

    public static void logNotificationShow(String text) {
        UtilsLog.log(CATEGORY_NOTIFICATION, "show", buildNotificationJson(text));
    }

    public static String getSessionId() {
        return "";
    }
}
