/*
 * Holds fixed build constants for a release build with debugging off, version code 1 and version
 * name 1.0.
 */
package app.couplet;

public final class CoupletBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alvaza.couplet";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
