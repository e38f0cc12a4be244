/*
 * Records AQI analytics events through UtilsLog: a show event with no payload, and a click event
 * whose JSON payload carries the caller's type string.
 */
package app.analytics4;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import org.json.JSONObject;

public class AqiStats {
    public static void logAqiShow() {
        UtilsLog.log("AQI", "show", null);
    }

    public static void logAqiClick(String type) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "type", type);
        UtilsLog.log("AQI", "click", object);
    }
}
