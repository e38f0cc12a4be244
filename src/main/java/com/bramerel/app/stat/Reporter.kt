/*
 * Logs each click under album_newest/click, with the given label under "what".
 */
package com.bramerel.app.stat

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/** 最新相册页的点击埋点 */
object Reporter {
    fun report(what: String) {
        UtilsLog.log("album_newest", "click", JSONObject().apply { put("what", what) })
    }
}
