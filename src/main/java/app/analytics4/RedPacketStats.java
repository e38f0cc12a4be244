/*
 * Logs the red packet lifecycle (request, impression, failed, click and close) as payload-free
 * events under the redpacket category. The category is written as a literal rather than through
 * REDPACKET.
 */
package app.analytics4;

import cm.lib.utils.UtilsLog;

public class RedPacketStats {
    public static final String REDPACKET = "redpacket";

    public static void logRedPacketRequest() {
        UtilsLog.log("redpacket", "request", null);
    }

    public static void logRedPacketImpression() {
        UtilsLog.log("redpacket", "impression", null);
    }

    public static void logRedPacketFailed() {
        UtilsLog.log("redpacket", "failed", null);
    }

    public static void logRedPacketClick() {
        UtilsLog.log("redpacket", "click", null);
    }

    public static void logRedPacketClose() {
        UtilsLog.log("redpacket", "close", null);
    }
}
