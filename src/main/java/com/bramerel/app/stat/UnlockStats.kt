/*
 * Logs one unlock event with the template group, the picture id and the source; a null group or id
 * leaves that field out.
 */
package com.bramerel.app.stat

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/**
 * 看广告解锁模板的埋点
 */
object UnlockStats {
    fun logUnlock(groupName: String?, picId: Long?, from: String) {
        UtilsLog.log("unlock", "unlock", JSONObject().apply {
            put("group_name", groupName)
            put("pic_id", picId)
            put("from", from)
        })
    }
}
