/*
 * Logs set_wall screen events under SET_WALL, each without a payload.
 */
package app.analytics4;

import cm.lib.utils.UtilsLog;

public class SetWallStats {

    public static final String SET_WALL = "set_wall";

    public static void logSetWallShow() {
        UtilsLog.log(SET_WALL, "show", null);
    }

    /**
     * The chosen index is folded into the event name rather than a field, so selecting 2 logs
     * select_2.
     */
    public static void logSetWallSelect(int i) {
        UtilsLog.log(SET_WALL, "select_"+i, null);
    }

    public static void logSetWallClick() {
        UtilsLog.log(SET_WALL, "click", null);
    }

    public static void logSetWallSuccess() {
        UtilsLog.log(SET_WALL, "success", null);
    }

    public static void logSetWallFail() {
        UtilsLog.log(SET_WALL, "fail", null);
    }

    public static void logSetWallClose() {
        UtilsLog.log(SET_WALL, "close", null);
    }

}
