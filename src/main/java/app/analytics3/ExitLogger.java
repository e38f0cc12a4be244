/*
 * Sends the exit/create analytics event, passing null instead of a parameter object.
 */
package app.analytics3;

import cm.lib.utils.UtilsLog;

public class ExitLogger {
    public static final String CATEGORY_EXIT = "exit";

    public static void logExitCreate() {
        UtilsLog.log(CATEGORY_EXIT, "create", null);
    }
}
