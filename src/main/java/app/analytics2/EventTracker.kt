/*
 * Logs page views under module puzzle and plain actions under module clip. flush calls
 * UtilsLog.send.
 */
package app.analytics2

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/** 拼图页与抠图页的埋点 */
object EventTracker {
    private const val MODULE_NAME = "puzzle"

    fun logPage(page: String) {
        UtilsLog.log(MODULE_NAME, "page", JSONObject().apply { put("page", page) })
    }

    fun track(action: String) {
        UtilsLog.log("clip", action, null)
    }

    fun flush() {
        UtilsLog.send()
    }
}
