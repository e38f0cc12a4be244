/*
 * Logs a source event under module cutout, carrying the given source as payload.
 */
package com.bramerel.app.analytics

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/**
 * 抠图入口来源埋点
 */
object CutoutLog {
    fun logSource(source: String) {
        UtilsLog.log("cutout", "source", JSONObject().apply { put("source", source) })
    }
}
