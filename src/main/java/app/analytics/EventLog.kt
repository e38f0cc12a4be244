/*
 * Sends the exit event as module exit and action back, with the given type in a JSON object.
 */
package app.analytics

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/**
 * 退出应用的埋点：once 为第一次按返回，again 为确认退出
 */
object EventLog {
    fun logExit(type: String) {
        UtilsLog.log("exit", "back", JSONObject().apply { put("type", type) })
    }
}
