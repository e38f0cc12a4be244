/*
 * Sends policy dialog events to UtilsLog under the category "policy"; show logs no payload, while
 * click wraps its action text in a JSON object.
 */
package cm.logic.utils;

import org.json.JSONObject;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

/**
 * Log events of the policy dialog.
 */
public class PolicyLog {

    public static void show() {
        UtilsLog.log("policy", "show", null);
    }

    public static void click(String action) {
        JSONObject json = new JSONObject();
        UtilsJson.JsonSerialization(json, "action", action);
        UtilsLog.log("policy", "click", json);
    }
}
