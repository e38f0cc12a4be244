/*
 * Sends splash/create with no parameters.
 */
package app.analytics3;

import cm.lib.utils.UtilsLog;

// 启动事件
public class SplashLogger {
    // 启动页创建
    public static void logSplashCreate() {
        UtilsLog.log("splash", "create", null);
    }
}
