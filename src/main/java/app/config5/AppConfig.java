/*
 * Compile-time constants for the build: debug and log switches, package name, build type, version
 * code and name, client and WeChat identifiers, the privacy and user-agreement page URLs and the
 * API host. All are static final primitives or strings, so callers get the values copied in and
 * must be recompiled after a change.
 */
package app.config5;

/**
 * 业务唯一标识packageName，打包类型buildType,包版本versionCode，versionName
 * 数据服务的域名apiHost
 */
public final class AppConfig {

    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.bramerel.app";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.1";

    public static final String APP_ID = "YOUR_APP_ID";
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String PRIVACY_URL = "https://h5.photoapp.example/h5/Privacy/apsj/dazi_privacy_C1.html";
    public static final String USER_AGREEMENT_URL = "https://h5.photoapp.example/h5/User/apsj/dazi_use_C1.html";
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String API_HOST = "api1.photoapp.example";

    public static final boolean LOG_ENABLED = false;
}
