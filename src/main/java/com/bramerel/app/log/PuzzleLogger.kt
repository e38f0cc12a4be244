/*
 * Logs a puzzle action under module "puzzle"; the action string is the event name, and no
 * parameters are sent.
 */
package com.bramerel.app.log

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/** 拼图操作埋点 */
object PuzzleLogger {
    fun log(action: String) {
        UtilsLog.log("puzzle", action, null)
    }
}
