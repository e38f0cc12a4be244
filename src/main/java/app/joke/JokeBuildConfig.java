/*
 * Compile-time build constants for the joke module, marking it a non-debug release at version 1.
 */
package app.joke;

public final class JokeBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.alvaza.joke";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";
}
