/*
 * Holds fixed build constants for a release build with debugging off, version code 1 and version
 * name 1.0.
 */
package app.config4;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alvaza.cmbaselibrary";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
