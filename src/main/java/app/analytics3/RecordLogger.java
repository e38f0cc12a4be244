/*
 * Sends one record event whose category and action both come from the caller, with session, type,
 * count, ad flag and two stamps of the current time as string fields.
 */
package app.analytics3;

import static cm.lib.utils.UtilsJson.JsonSerialization;
import cm.lib.utils.UtilsLog;

import app.utils.DateUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordLogger {
    public static final String CATEGORY_ALERT = "alert";
    public static final String CATEGORY_DRINK = "drink";
    public static final String CATEGORY_STEP = "step";

    /**
     * category becomes the event category and from becomes the event name. The phoneTime argument
     * is what is stored under the from key, while the phonetime key always holds the current time
     * from formatDateHour.
     */
    public static void logRecord(String category, String from, String type, int num, int withAd, String phoneTime) {
        String sessionId = getSessionId();
        final JSONObject params = new JSONObject();
        try {
            JsonSerialization(params, "s_id", sessionId);
            params.put("type", type);
            params.put("phonetime", DateUtils2.formatDateHour(System.currentTimeMillis()));
            params.put("num", String.valueOf(num));
            params.put("time", DateUtils2.formatDateTime(System.currentTimeMillis()));
            params.put("with_ad", String.valueOf(withAd));
            params.put("from", phoneTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UtilsLog.log(category, from, params);
    }

    public static String getSessionId() {
        return "";
    }
}
