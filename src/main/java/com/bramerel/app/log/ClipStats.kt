/*
 * Logs one "clip" event under module "clip", with the clip type in a "type" field.
 */
package com.bramerel.app.log

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/** 抠图埋点 */
object ClipStats {
    fun logClip(type: String) {
        UtilsLog.log("clip", "clip", JSONObject().apply { put("type", type) })
    }
}
