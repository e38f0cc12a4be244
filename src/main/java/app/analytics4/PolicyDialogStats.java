/*
 * Logs policy dialog show and click events; the click payload records the caller's result string.
 */
package app.analytics4;

import cm.lib.utils.UtilsLog;

import org.json.JSONException;
import org.json.JSONObject;

public class PolicyDialogStats {
    public static void logPolicyShow() {
        UtilsLog.log("policy_dialog", "show", null);
    }

    public static void logPolicyClick(String result) {
        JSONObject object = new JSONObject();
        // Uses JSONObject.put directly; a JSONException is only printed, and the event is still
        // logged.
        try {
            object.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UtilsLog.log("policy_dialog", "click", object);
    }
}
