/*
 * Logs one enter event under module function, carrying the function name as payload.
 */
package com.bramerel.app.analytics

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/**
 * 进入各功能页的埋点
 */
object ClickLog {
    fun logEnter(function: String) {
        UtilsLog.log("function", "enter", JSONObject().apply { put("function", function) })
    }
}
