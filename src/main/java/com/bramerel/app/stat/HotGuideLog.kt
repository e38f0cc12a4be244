/*
 * Sends show, close and try events under "hot_guide"; each event carries only the given type
 * number.
 */
package com.bramerel.app.stat

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/**
 * 功能引导弹窗埋点，type 为引导的功能
 */
object HotGuideLog {
    fun onShow(type: Int) = log("show", type)

    fun onClose(type: Int) = log("close", type)

    fun onTry(type: Int) = log("try", type)

    private fun log(event: String, type: Int) {
        UtilsLog.log("hot_guide", event, JSONObject().apply { put("type", type) })
    }
}
