/*
 * Logs settings screen events: a show event, and a switch event whose payload records the caller's
 * type and whether it was switched open or close.
 */
package app.analytics4;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import org.json.JSONObject;

public class SettingStats {

    public static void logSettingShow() {
        UtilsLog.log("setting", "show", null);
    }

    public static void logSettingSwitch(boolean open, String type) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "action", open ? "open" : "close");
        UtilsJson.JsonSerialization(object, "type", type);
        UtilsLog.log("setting", "switch", object);
    }

}
