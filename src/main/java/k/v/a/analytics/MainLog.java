/*
 * Logs a "create" event under the "main" category with no extra data.
 */
package k.v.a.analytics;

import cm.lib.utils.UtilsLog;

public class MainLog {

    public static void logMainCreate() {
        UtilsLog.log("main", "create", null);
    }

}
