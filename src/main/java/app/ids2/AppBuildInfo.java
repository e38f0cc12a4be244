/*
 * Fixed build values naming the package, release build type and version, with debugging off.
 */
package app.ids2;

public final class AppBuildInfo {
    public static final String PACKAGE_NAME = "com.draratia.app";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean DEBUG = false;
}
