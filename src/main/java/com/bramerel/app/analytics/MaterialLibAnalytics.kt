/*
 * Logs a tab_show event under module material, with the tab position as its payload.
 */
package com.bramerel.app.analytics

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/**
 * 素材库页埋点
 */
object MaterialLibAnalytics {
    fun onTabShow(position: Int) {
        UtilsLog.log("material", "tab_show", JSONObject().apply { put("tab", position) })
    }
}
