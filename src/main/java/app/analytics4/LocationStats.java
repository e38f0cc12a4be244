/*
 * Logs a location fail event whose JSON payload holds the caller's error message as its reason
 * field.
 */
package app.analytics4;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import org.json.JSONObject;

public class LocationStats {
    public static void logLocationFail(String errorMessage) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "reason", errorMessage);
        UtilsLog.log("location", "fail", object);
    }
}
