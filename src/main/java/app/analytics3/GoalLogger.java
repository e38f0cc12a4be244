/*
 * Sends a goal/change event in which the text argument goes under from and the int title argument,
 * as text, goes under text.
 */
package app.analytics3;

import static cm.lib.utils.UtilsJson.JsonSerialization;
import cm.lib.utils.UtilsLog;

import org.json.JSONObject;

// 目标事件
public class GoalLogger {
    public static void logGoalChange(String text, int title) {
        JSONObject json = new JSONObject();
        JsonSerialization(json, "from", text);
        JsonSerialization(json, "text", String.valueOf(title));
        UtilsLog.log("goal", "change", json);
    }

}
