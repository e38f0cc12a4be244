package app.config7;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "xyz.doikki.videocontroller";
    public static final String BUILD_TYPE = "release";
}
