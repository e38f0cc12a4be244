/*
 * Compile-time build constants for the learning module; javac inlines them, so changing them
 * requires recompiling the code that reads them.
 */
package app.learning;

public final class LearningBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.alvaza.learning";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";
}
