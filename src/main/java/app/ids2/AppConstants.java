/*
 * String constants shared across the app: API paths, host and key, intent extra keys, source
 * labels and a foreground service stop action. Each API path ends in the same text as
 * AppBuildInfo.PACKAGE_NAME.
 */
package app.ids2;

public class AppConstants {

    public static final String SUPPORT_EMAIL = "support@mail.example";

    public static final String PRIVACY_POLICY_URL = "https://docs.example/privacy";

    public static final String TERMS_URL = "https://docs.example/legal";

    /**
     * The four API paths differ only in the segment before the package name: log, crash, country
     * and config.
     */
    public static final String LOG_API_PATH = "/api/v7/log/com.draratia.app";

    public static final String CRASH_API_PATH = "/api/v7/crash/com.draratia.app";

    public static final String COUNTRY_API_PATH = "/api/v7/country/com.draratia.app";

    public static final String CONFIG_API_PATH = "/api/v7/config/com.draratia.app";

    public static final String API_HOST = "api.example";

    public static final String API_KEY = "YOUR_API_KEY";

    public static final String EXTRA_START_FROM = "start_from";

    public static final String EXTRA_FROM_NOTIFICATION = "from_notification";

    public static final String EXTRA_BADGE_BEAN = "badge_bean";

    public static final String SOURCE_STEP = "step";

    public static final String EXTRA_ALERT_COUNT = "alert_count";

    public static final String EXTRA_ALERT_SOURCE = "alert_source";

    public static final String EXTRA_ALERT_AD_LOADED = "alert_ad_loaded";

    public static final String EXTRA_FROM = "from";

    public static final String EXTRA_SCENE = "scene";

    public static final String SOURCE_ALERT = "alert";

    public static final String SOURCE_NOTIFICATION = "notification";

    public static final String SOURCE_BAR = "bar";

    public static final String ACTION_STOP_FOREGROUND_SERVICE = "action_stop_foreground_service";

    public static final String SOURCE_PULL_REPORT = "pull_report";
}
