/*
 * Sends screen-shown analytics events, one method per screen. Main, daily, settings and trends
 * pass null params, while the achievement, level and trends-tab events add a single from field.
 */
package app.analytics3;

import static cm.lib.utils.UtilsJson.JsonSerialization;
import cm.lib.utils.UtilsLog;

import org.json.JSONObject;

public class ScreenLogger {
    public static void logAchievementShow(String from) {
        final JSONObject params = new JSONObject();
        JsonSerialization(params, "from", from);
        UtilsLog.log("achievement", "show", params);
    }

    public static void logDailyShow() {
        UtilsLog.log("daily", "show", null);
    }

    public static void logLevelShow(String type) {
        final JSONObject params = new JSONObject();
        JsonSerialization(params, "from", type);
        UtilsLog.log("level", "show", params);
    }

    public static void logMainShow() {
        UtilsLog.log("main", "show", null);
    }

    public static void logSettingShow() {
        UtilsLog.log("setting", "show", null);
    }

    public static void logTrendsShow() {
        UtilsLog.log("trends", "show", null);
    }

    public static void logTrendsTabShow(int type) {
        String from;
        // Maps the tab code to a name: 1 is km, 2 is kcal, 3 is duration, and any other value,
        // such as 0 or 5, is list. The result is sent as trends/show, the same event name
        // logTrendsShow uses, but with a from field added.
        if (type == 1) {
            from = "km";
        } else if (type == 2) {
            from = "kcal";
        } else if (type == 3) {
            from = "duration";
        } else {
            from = "list";
        }
        final JSONObject params = new JSONObject();
        JsonSerialization(params, "from", from);
        UtilsLog.log("trends", "show", params);
    }
}
