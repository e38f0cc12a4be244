/*
 * Sends onboarding page events to UtilsLog.log under the "guide" category. Each answer is recorded
 * as a string field in a JSONObject built per call, and logPage0 sends no data.
 */
package k.v.a.analytics;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import org.json.JSONObject;

public class GuideLog {
    public static final String CATEGORY_GUIDE = "guide";

    public static void logPage0() {
        UtilsLog.log(CATEGORY_GUIDE, "page0", null);
    }

    public static void logPage2(String capacity, String unit) {
        JSONObject data = new JSONObject();
        UtilsJson.JsonSerialization(data, "capacity", capacity);
        UtilsJson.JsonSerialization(data, "unit", unit);
        UtilsLog.log(CATEGORY_GUIDE, "page2", data);
    }

    /**
     * Gender goes under the "sex" key rather than "gender". Weight and unit arrive as strings, so
     * no number conversion happens here.
     */
    public static void logPage1(String gender, String weight, String unit, String wakeup, String sleep) {
        JSONObject data = new JSONObject();
        UtilsJson.JsonSerialization(data, "sex", gender);
        UtilsJson.JsonSerialization(data, "weight", weight);
        UtilsJson.JsonSerialization(data, "unit", unit);
        UtilsJson.JsonSerialization(data, "wakeup", wakeup);
        UtilsJson.JsonSerialization(data, "sleep", sleep);
        UtilsLog.log(CATEGORY_GUIDE, "page1", data);
    }

    public static void logSkip(String from) {
        JSONObject data = new JSONObject();
        UtilsJson.JsonSerialization(data, "from", from);
        UtilsLog.log(CATEGORY_GUIDE, "skip", data);
    }

}
