/*
 * Logs share events, plus edit and animation events, through UtilsLog. logShareClick turns its
 * flags and numeric channel code into readable strings before logging. The other methods send
 * fixed events, and logEditSave converts its count to a string.
 */
package app.analytics4;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import org.json.JSONObject;

public class ShareStats {

    public static final String SHARE = "share";

    public static void logShareShow() {
        UtilsLog.log("share", "show", null);
    }

    /**
     * type maps 0 to wechat, 1 to circle and 2 to QQ; any other value leaves channel empty. For
     * example, success true, isToday false and type 2 log result success, date tomorrow and
     * channel QQ.
     */
    public static void logShareClick(boolean success, boolean isToday, int type) {
        String channel = "";
        switch (type) {
            case 0:
                channel = "wechat";
                break;
            case 1:
                channel = "circle";
                break;
            case 2:
                channel = "QQ";
                break;
            default:
                break;
        }
        String result = success ? "success" : "fail";
        String date = isToday ? "today" : "tomorrow";

        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "result", result);
        UtilsJson.JsonSerialization(object, "date", date);
        UtilsJson.JsonSerialization(object, "channel", channel);

        UtilsLog.log("share", "click", object);
    }

    public static void logEditShow() {
        UtilsLog.log("edit", "show", null);
    }

    /**
     * time is logged as text under the key alter.
     */
    public static void logEditSave(int time) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "alter", String.valueOf(time));
        UtilsLog.log("edit", "save", object);
    }

    public static void logAnimationShow() {
        UtilsLog.log("animation", "show", null);
    }

    public static void logAnimationComplete() {
        UtilsLog.log("animation", "complete", null);
    }

    public static void logAnimationClose() {
        UtilsLog.log("animation", "close", null);
    }
}
