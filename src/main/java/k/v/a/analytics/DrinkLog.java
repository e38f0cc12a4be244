/*
 * Sends drink screen events to UtilsLog.log under the "drink" category; only logShow attaches
 * data, and the rest pass null.
 */
package k.v.a.analytics;

import cm.lib.utils.UtilsLog;

import org.json.JSONException;
import org.json.JSONObject;

public class DrinkLog {
    public static final String CATEGORY_DRINK = "drink";

    public static void logGotItShow() {
        UtilsLog.log(CATEGORY_DRINK, "gotitshow", null);
    }

    public static void logGotIt() {
        UtilsLog.log(CATEGORY_DRINK, "gotit", null);
    }

    public static void logSetting() {
        UtilsLog.log(CATEGORY_DRINK, "setting", null);
    }

    public static void logHistory() {
        UtilsLog.log(CATEGORY_DRINK, "history", null);
    }

    public static void logFinish() {
        UtilsLog.log(CATEGORY_DRINK, "finish", null);
    }

    public static void logShow(String from) {
        JSONObject data = new JSONObject();
        // Calls JSONObject.put directly. On JSONException the stack trace is printed and the event
        // is still logged, just without the "from" field.
        try {
            data.put("from", from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UtilsLog.log(CATEGORY_DRINK, "show", data);
    }

    public static void logDrink() {
        UtilsLog.log(CATEGORY_DRINK, "drink", null);
    }

}
