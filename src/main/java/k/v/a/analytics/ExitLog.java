/*
 * Logs a "create" event under the "exit" category with no extra data.
 */
package k.v.a.analytics;

import cm.lib.utils.UtilsLog;

public class ExitLog {

    public static void logExitCreate() {
        UtilsLog.log("exit", "create", null);
    }

}
