package app.util4;

import org.json.JSONObject;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

/**
 * Logs the drink screens' ad placements: a show, a show offered once per drink, and a show that
 * found no loaded ad.
 */
public class AdShowLogger {

    public static void logAdShow(String key) {
        log(key, "show");
    }

    public static void logShowOnce(String key) {
        log(key, "show_once");
    }

    public static void logAdNoCache(String key) {
        log(key, "no_cache");
    }

    private static void log(String key, String action) {
        JSONObject params = new JSONObject();
        UtilsJson.JsonSerialization(params, "key", key);
        UtilsLog.log("ad_show", action, params);
    }
}
