/*
 * Logs a "create" event under the "splash" category with no extra data.
 */
package k.v.a.analytics;

import cm.lib.utils.UtilsLog;

public class SplashLog {

    public static void logSplashCreate() {
        UtilsLog.log("splash", "create", null);
    }

}
