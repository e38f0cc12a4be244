/*
 * Sends one analytics event, category main and name calendar, whose JSON payload marks the action
 * as click.
 */
package app.analytics4;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import org.json.JSONObject;

public class CalendarStats {
    public static void logCalendarClick() {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "action", "click");
        UtilsLog.log("main", "calendar", object);
    }
}
