package cm.logic.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Reads the vendor ROM from the system properties.
 */
public class RomUtil {

    public static final String VALUE_STRING_EMUI_KEY = "ro.build.version.emui";

    public static boolean isEmui() {
        return !TextUtils.isEmpty(getVersion());
    }

    /**
     * The EMUI version text, e.g. EmotionUI_8.0.0, or "" on other ROMs.
     */
    public static String getVersion() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, VALUE_STRING_EMUI_KEY, "");
        } catch (Exception e) {
            return "";
        }
    }
}
