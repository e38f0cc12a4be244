/*
 * Logs city-screen analytics under the shared category CITY: show and click events, plus add and
 * delete events whose JSON payloads carry the city and a quantity string supplied by the caller.
 */
package app.analytics4;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import org.json.JSONObject;

public class CityStats {

    public static final String CITY = "city";

    public static void logCityShow() {
        UtilsLog.log(CITY, "show", null);
    }

    public static void logCityClick(String type) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "type", type);
        UtilsLog.log(CITY, "click", object);
    }

    /**
     * Fields are written in the order from, quantity, city; quantity arrives as a string, so
     * callers format any count themselves.
     */
    public static void logCityAdd(String from, String quantity, String city) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "from", from);
        UtilsJson.JsonSerialization(object, "quantity", quantity);
        UtilsJson.JsonSerialization(object, "city", city);
        UtilsLog.log(CITY, "add", object);
    }

    public static void logCityDelete(String quantity, String city) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "quantity", quantity);
        UtilsJson.JsonSerialization(object, "city", city);
        UtilsLog.log(CITY, "delete", object);
    }

}
