/*
 * Fixed build constants for a release build with debugging off, version name 1.0 and version code
 * 1.
 */
package app.sport;

public final class BuildInfo {
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String VERSION_NAME = "1.0";

  public static final int VERSION_CODE = 1;

  public static final String APPLICATION_ID = "com.alvaza.sport";
}
