/*
 * Logs switch events for location service and network toggles. Both payloads hold the open or
 * close state as situation and the caller's from string as action.
 */
package app.analytics4;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import org.json.JSONObject;

public class SwitchStats {

    public static final String SWITCH = "switch";

    public static void logLocationServiceSwitch(String from, boolean isOpen){
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "situation", isOpen ? "open" : "close");
        UtilsJson.JsonSerialization(object, "action", from);

        // The category is the literal switch, matching the value of the SWITCH constant.
        UtilsLog.log("switch", "location_service", object);
    }

    public static void logNetworkSwitch(String from, boolean isOpen) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "situation", isOpen ? "open" : "close");
        UtilsJson.JsonSerialization(object, "action", from);

        UtilsLog.log("switch", "network", object);
    }
}
