/*
 * Sends daily-task analytics under the daily category: one event when an item is clicked and one
 * when it is finished, each a JSONObject of string fields passed to UtilsLog.log.
 */
package app.analytics3;

import cm.lib.utils.UtilsLog;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyLogger {
    public static final String CATEGORY_DAILY = "daily";

    public static void logDailyClickItem(String type, String from) {
        final JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("from", from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UtilsLog.log(CATEGORY_DAILY, "click_item", params);
    }

    public static void logDailyFinishItem(String type, String from, String withAd) {
        final JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("from", from);
            // with_ad is present only in the finish event. Any JSONException from put is printed,
            // and the partly filled params are still logged.
            params.put("with_ad", withAd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UtilsLog.log(CATEGORY_DAILY, "finish_item", params);
    }
}
