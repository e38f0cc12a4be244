/*
 * Sends hot-recommend page events through UtilsLog under the module name "hot". The two cover
 * events build their parameters with the same helper, so both carry the same four fields.
 */
package com.bramerel.app.log

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/**
 * 热门推荐页埋点
 */
object Analytics {
    private const val MODULE_NAME = "hot"

    fun logFirstEnter() {
        UtilsLog.log(MODULE_NAME, "first_enter", null)
    }

    /**
     * The page number goes in a "page" field.
     */
    fun logHotRecommendPage(page: Int) {
        UtilsLog.log(MODULE_NAME, "page", JSONObject().apply { put("page", page) })
    }

    fun logCoverShow(groupName: String?, picId: Long?, lock: Int?, event: String) {
        UtilsLog.log(MODULE_NAME, "cover_show", coverParams(groupName, picId, lock, event))
    }

    fun logVipCoverShow(groupName: String?, picId: Long?, lock: Int?, event: String) {
        UtilsLog.log(MODULE_NAME, "vip_cover_show", coverParams(groupName, picId, lock, event))
    }

    /**
     * org.json's put with a null value removes that key, so a null group name, id or lock is left
     * out of the event instead of being sent as null.
     */
    private fun coverParams(groupName: String?, picId: Long?, lock: Int?, event: String) =
        JSONObject().apply {
            put("group_name", groupName)
            put("pic_id", picId)
            put("lock", lock)
            put("event", event)
        }
}
