/*
 * Builds analytics events about weather data requests and sends each as a data/collect log.
 * collectAction and collectAreaAction share the static requestCount: each bumps it when its action
 * string is request and stamps the current value into the event as times. Every method names the
 * place through formatAreaName. collectAction and collectNetworkTest first look the area up by the
 * adcode entry of the params, while collectAreaAction takes the area directly and flattens the
 * params with formatParams.
 */
package app.analytics4;

import android.text.TextUtils;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import com.weather.app.bean.Area;

import java.util.Map;

import app.pull.area.AreaRepository;
import app.utils.NumberParser;

import org.json.JSONObject;

// 天气数据请求情况的打点收集器
public class DataCollector {
    /**
     * Count of request actions since the class was loaded, shared by both collect methods; nothing
     * in this class resets it.
     */
    public static int requestCount = 0;

    public static void collectAction(String from, Map<String, String> params, String action, boolean isSuccess, String reason) {

        if (TextUtils.equals(action, "request")) {
            requestCount++;
        }

        long adcode = 0;
        boolean is_app = false;
        if (params != null) {
            adcode = NumberParser.parseLong(params.get("adcode"));
            is_app = TextUtils.equals(params.get("is_app"), "1");
        }

        Area area = AreaRepository.getInstance().findAreaByCode(adcode);

        JSONObject json = new JSONObject();
        UtilsJson.JsonSerialization(json, "times", requestCount);
        UtilsJson.JsonSerialization(json, "from", formatAreaName(area));
        UtilsJson.JsonSerialization(json, "type", is_app ? "app" : "bar");
        UtilsJson.JsonSerialization(json, "action", TextUtils.isEmpty(action) ? "null" : action);
        UtilsJson.JsonSerialization(json, "result", isSuccess ? "success" : "fail");
        // The reason field appears only on failure; an empty or null reason becomes the text null.
        if (!isSuccess)
            UtilsJson.JsonSerialization(json, "reason", TextUtils.isEmpty(reason) ? "null" : reason);

        // This path always reports the cache channel, whereas collectAreaAction takes the channel
        // from its caller.
        UtilsJson.JsonSerialization(json, "channel", "cache");
        UtilsLog.log("data", "collect", json);
    }

    public static void collectAreaAction(Area area, boolean isApp, String from, boolean isSuccess, String reason, String channel, Map<String, String> params) {
        if (TextUtils.equals(from, "request")) {
            requestCount++;
        }
        JSONObject json = new JSONObject();
        UtilsJson.JsonSerialization(json, "times", requestCount);
        UtilsJson.JsonSerialization(json, "from", formatAreaName(area));
        UtilsJson.JsonSerialization(json, "type", isApp ? "app" : "bar");
        UtilsJson.JsonSerialization(json, "action", TextUtils.isEmpty(from) ? "null" : from);
        UtilsJson.JsonSerialization(json, "result", isSuccess ? "success" : "fail");
        if (!isSuccess)
            UtilsJson.JsonSerialization(json, "reason", TextUtils.isEmpty(reason) ? "null" : reason);

        UtilsJson.JsonSerialization(json, "params", formatParams(params));

        UtilsJson.JsonSerialization(json, "channel", channel);

        UtilsLog.log("data", "collect", json);
    }

    /**
     * Cuts the address so that it ends at the district name. For example, address X City Y
     * District Z Road with district Y District gives X City Y District. Returns the address when
     * the district is empty. Returns the district when the address is empty or does not contain
     * it. Returns the text null for a null area or any exception.
     */
    public static String formatAreaName(Area area) {
        if (area == null) return "null";

        try {
            String district = area.getDistrict();
            String address = area.getAddress();

            if (TextUtils.isEmpty(district)) return address;
            if (TextUtils.isEmpty(address)) return district;

            int i = address.indexOf(district);
            if (i < 0) return district;

            return address.substring(0, i + district.length());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "null";
    }

    /**
     * Joins the entries as key：value pairs with full-width separators, skipping dailysteps,
     * hourlysteps, alert and is_app. For example, adcode=1 and lang=zh give adcode：1，lang：zh, in
     * the map's iteration order. The result is empty for a null or fully filtered map.
     */
    public static String formatParams(Map<String, String> params) {
        StringBuffer sb = new StringBuffer();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!"dailysteps".equals(entry.getKey()) && !"hourlysteps".equals(entry.getKey())
                        && !"alert".equals(entry.getKey()) && !"is_app".equals(entry.getKey())) {

                    sb.append(entry.getKey());
                    sb.append("：");
                    sb.append(entry.getValue());
                    sb.append("，");

                }
            }
            // Removes the trailing comma; the length check keeps deleteCharAt from ever being
            // called with index -1.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        return sb.toString();
    }

    /**
     * Logs a network test result for the params' area under channel test_network; it neither reads
     * nor changes requestCount.
     */
    public static void collectNetworkTest(Map<String, String> params, boolean isSuccess, String reason) {

        long adcode = 0;
        if (params != null) {
            adcode = NumberParser.parseLong(params.get("adcode"));
        }

        Area area = AreaRepository.getInstance().findAreaByCode(adcode);

        JSONObject json = new JSONObject();

        UtilsJson.JsonSerialization(json, "from", formatAreaName(area));
        UtilsJson.JsonSerialization(json, "result", isSuccess ? "success" : "fail");
        if (!isSuccess)
            UtilsJson.JsonSerialization(json, "reason", TextUtils.isEmpty(reason) ? "null" : reason);

        UtilsJson.JsonSerialization(json, "channel", "test_network");
        UtilsLog.log("data", "collect", json);
    }
}
