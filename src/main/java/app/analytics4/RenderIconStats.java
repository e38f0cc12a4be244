/*
 * Logs render icon request, impression, failed and click events. Impression and click carry the
 * integer click type, converted to a string, in the type field.
 */
package app.analytics4;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import org.json.JSONObject;

public class RenderIconStats {

    public static final String RENDER_ICON = "render_icon";

    /**
     * The request event sends an empty JSON object, whereas failed sends null as its payload.
     */
    public static void logRenderIconRequest() {
        UtilsLog.log("render_icon", "request", new JSONObject());
    }

    public static void logRenderIconImpression(int clickType) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "type", "" + clickType);
        UtilsLog.log("render_icon", "impression", object);
    }

    public static void logRenderIconFailed() {
        UtilsLog.log("render_icon", "failed", null);
    }

    public static void logRenderIconClick(int clickType) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "type", "" + clickType);
        UtilsLog.log("render_icon", "click", object);
    }
}
