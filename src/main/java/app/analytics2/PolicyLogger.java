/*
 * Sends policy-dialog analytics through UtilsLog: a "show" event with no payload, and a "click"
 * event whose JSON payload carries the given result.
 */
package app.analytics2;

import cm.lib.utils.UtilsLog;

import org.json.JSONException;
import org.json.JSONObject;

public class PolicyLogger {

    public static void reportClick(String result) {
        JSONObject object = new JSONObject();
        try {
            object.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UtilsLog.log("policy_dialog", "click", object);
    }

    public static void reportShow() {
        UtilsLog.log("policy_dialog", "show", null);
    }

}
