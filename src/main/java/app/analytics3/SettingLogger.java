/*
 * Sends settings analytics: unit, height and weight changes under the setting category, and
 * notification switch toggles under the notification category. Unit codes are compared only with
 * UserProfile.UNIT_IMPERIAL, so every other code is treated as metric.
 */
package app.analytics3;

import static cm.lib.utils.UtilsJson.JsonSerialization;
import cm.lib.utils.UtilsLog;

import app.profile.UserProfile;

import org.json.JSONObject;

public class SettingLogger {
    public static final String CATEGORY_SETTING = "setting";

    public static void logSettingNotification() {
        UtilsLog.log(CATEGORY_SETTING, "notification", null);
    }

    public static void logUnitChange(int unit) {
        // Any unit other than UNIT_IMPERIAL is reported as km.
        String unitName = unit == UserProfile.UNIT_IMPERIAL ? "mile" : "km";
        JSONObject json = new JSONObject();
        JsonSerialization(json, "unit", unitName);
        UtilsLog.log(CATEGORY_SETTING, "unit", json);
    }

    public static void logHeightChange(String text, int unit) {
        // The unit code is swapped for logging: UNIT_IMPERIAL is sent as 2 and any other value as 1.
        unit = unit == UserProfile.UNIT_IMPERIAL ? 2 : 1;
        JSONObject json = new JSONObject();
        JsonSerialization(json, "text", String.valueOf(text));
        JsonSerialization(json, "unit", String.valueOf(unit));
        UtilsLog.log(CATEGORY_SETTING, "height", json);
    }

    public static void logNotificationSwitch(int mode, boolean open) {
        JSONObject json = new JSONObject();
        JsonSerialization(json, "action", open ? "open" : "close");
        // mode 0 is reported as the switch event and any other mode as bar; open chooses between
        // the open and close action.
        UtilsLog.log("notification", mode == 0 ? "switch" : "bar", json);
    }

    public static void logWeightChange(float weight, int unit) {
        // Same remapping as logHeightChange, so an imperial weight of 150.0f is sent as the text
        // "150.0" with unit "2".
        unit = unit == UserProfile.UNIT_IMPERIAL ? 2 : 1;
        JSONObject json = new JSONObject();
        JsonSerialization(json, "text", String.valueOf(weight));
        JsonSerialization(json, "unit", String.valueOf(unit));
        UtilsLog.log(CATEGORY_SETTING, "weight", json);
    }
}
