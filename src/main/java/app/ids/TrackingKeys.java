/*
 * String keys and values, one int limit and a permission array, grouped by prefix. The class holds
 * nothing beyond these static finals and has no methods, so changing a value changes every
 * comparison or lookup that uses it.
 */
package app.ids;

import android.Manifest;

public class TrackingKeys {

    public static final String PAGE_WIFI = "page_wifi";

    /**
     * Most of these are plain key names spelled as their own lowercase value; for example,
     * FIRST_OPEN is "first_open".
     */
    public static final String MAIN_TAB_INDEX = "main_tab_index";
    public static final String PULL_MOBILE_BOOST = "pull_mobile_boost";
    public static final String FROM = "from";
    public static final String FIRST_OPEN = "first_open";
    public static final String FIRST_TIME = "first_time";
    public static final String FIRST_CLEAN = "first_clean";
    public static final String CLEAN_COUNT = "clean_count";
    public static final String FIRST_CLEAN_SIZE = "first_clean_size";
    public static final String FIRST_SECURITY = "first_security";

    public static final String NETWORK_STATE = "network_state";

    public static final int MAX_COUNT = 100;

    /**
     * The scene values "splash" and "application" are kept apart from the SCENE key name that
     * follows.
     */
    public static final String SPLASH_SCENE = "splash";
    public static final String APPLICATION_SCENE = "application";

    public static final String SCENE = "scene";

    /**
     * Each of these stage names holds its own constant name in lowercase.
     */
    public static final String ANIMATION_CREATE = "animation_create";
    public static final String MAIN_CREATE = "main_create";
    public static final String COMPLETE = "complete";
    public static final String IMPRESSION = "impression";
    public static final String CANCEL = "cancel";

    public static final String MAIN_BACK = "main_back";
    public static final String MAIN = "main";
    public static final String NOTIFICATION_WIFI_STATUS = "notification_wifi_status";

    // 邮箱
    public static final String SUPPORT_EMAIL = "support@feedback.example";

    /**
     * The PULL_ block lists the same features in the same order as the PAGE_ block below, boost
     * through network, plus a trailing wifi entry; PAGE_WIFI sits at the top of the class instead.
     */
    public static final String PULL_BOOST = "pull_boost";
    public static final String PULL_BATTERY = "pull_battery";
    public static final String PULL_COOL = "pull_cool";
    public static final String PULL_CLEAN = "pull_clean";
    public static final String PULL_UNINSTALL = "pull_uninstall";
    public static final String PULL_INSTALL = "pull_install";
    public static final String CHARGE_PAGE_PULL = "page_charge";
    public static final String PULL_BAIDU = "pull_baidu";
    public static final String PULL_FLASHLIGHT = "pull_flashlight";
    public static final String PULL_VIDEO = "pull_video";
    public static final String PULL_WIFI_BOOST = "pull_wifi_boost";
    public static final String PULL_NETWORK = "pull_network";
    public static final String PULL_WIFI = "pull_wifi";

    public static final String PAGE_BOOST = "page_boost";
    public static final String PAGE_BATTERY = "page_battery";
    public static final String PAGE_COOL = "page_cool";
    public static final String PAGE_CLEAN = "page_clean";
    public static final String PAGE_UNINSTALL = "page_uninstall";
    public static final String PAGE_INSTALL = "page_install";
    public static final String CHARGE_PAGE = "page_charge";
    public static final String PAGE_BAIDU = "page_baidu";
    public static final String PAGE_FLASHLIGHT = "page_flashlight";
    public static final String PAGE_VIDEO = "page_video";
    public static final String PAGE_WIFI_BOOST = "page_wifi_boost";
    public static final String PAGE_NETWORK = "page_network";

    /**
     * These are Android permission names from android.Manifest: phone state, external storage
     * write and fine location. All three are dangerous-level permissions, so on Android 6.0 and
     * later they must be granted at run time, not just declared.
     */
    public static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
}
