/*
 * Compile-time build constants; Java inlines them into callers, so changing one requires
 * recompiling those callers.
 */
package app.buildinfo;

public final class AppBuildInfo {

  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alvaza.answer";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
