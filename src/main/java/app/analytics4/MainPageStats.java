/*
 * Sends main-page analytics events through UtilsLog, most under category main with a JSON payload
 * that names an action and a type or date. Click and show events for the same widget share one
 * event name and differ only in the action field; for example, 15days is logged with action click
 * or show and type list or trend. A few methods log under other categories: app, clean_icon and
 * voice.
 */
package app.analytics4;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import java.util.List;

import org.json.JSONObject;

public class MainPageStats {
    public static void logMainShow() {
        UtilsLog.log("main", "show", null);
    }

    public static void logAppExit() {
        UtilsLog.log("app", "exit", null);
    }

    /**
     * Today and tomorrow clicks share the 2days event and are told apart only by the date field.
     */
    public static void logTodayClick() {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "action", "click");
        UtilsJson.JsonSerialization(object, "date", "today");
        UtilsLog.log("main", "2days", object);
    }

    public static void logTomorrowClick() {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "action", "click");
        UtilsJson.JsonSerialization(object, "date", "tomorrow");
        UtilsLog.log("main", "2days", object);
    }

    public static void logForecastListClick() {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "action", "click");
        UtilsJson.JsonSerialization(object, "type", "list");
        UtilsLog.log("main", "15days", object);
    }

    public static void logForecastTrendClick() {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "action", "click");
        UtilsJson.JsonSerialization(object, "type", "trend");
        UtilsLog.log("main", "15days", object);
    }

    /**
     * The life-index type string is passed through from the caller unchanged.
     */
    public static void logLifeIndexClick(String type) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "action", "click");
        UtilsJson.JsonSerialization(object, "type", type);
        UtilsLog.log("main", "life_index", object);
    }

    public static void logCleanIconClick() {
        UtilsLog.log("clean_icon", "click", null);
    }

    public static void logForecastListShow() {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "action", "show");
        UtilsJson.JsonSerialization(object, "type", "list");
        UtilsLog.log("main", "15days", object);
    }

    public static void logForecastTrendShow() {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "action", "show");
        UtilsJson.JsonSerialization(object, "type", "trend");
        UtilsLog.log("main", "15days", object);
    }

    /**
     * The caller's item list becomes the items field; orientation is down when down is true,
     * otherwise up.
     */
    public static void logScroll(List<String> items, boolean down) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "items", items);
        UtilsJson.JsonSerialization(object, "orientation", down ? "down" : "up");
        UtilsLog.log("main", "scroll", object);
    }

    /**
     * auto separates automatic playback from a user-started one in the type field.
     */
    public static void logVoicePlay(boolean auto) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "type", auto ? "auto" : "manual");
        UtilsLog.log("voice", "play", object);
    }

    public static void logVoiceShow() {
        UtilsLog.log("voice", "show", null);
    }

    /**
     * progress is logged as the given string, with action read, under the main video event.
     */
    public static void logVideoProgress(String progress) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "action", "read");
        UtilsJson.JsonSerialization(object, "progress", progress);
        UtilsLog.log("main", "video", object);
    }
}
