/*
 * Logs a single payload-free splash create event.
 */
package app.analytics4;

import cm.lib.utils.UtilsLog;

public class SplashStats {

    public static void logSplashCreate() {
        UtilsLog.log("splash", "create", null);
    }

}
