/*
 * Logs clicks on the hot list under module hot, as pic_click or detail_click, with the same JSON
 * built by params.
 */
package app.analytics2

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/**
 * 热门列表点击埋点
 */
object HotAnalytics {
    private const val MODULE_NAME = "hot"

    fun reportPicClick(groupName: String?, picId: Long?, lock: Int?) {
        UtilsLog.log(MODULE_NAME, "pic_click", params(groupName, picId, lock))
    }

    fun reportDetailClick(groupName: String?, picId: Long?, lock: Int?) {
        UtilsLog.log(MODULE_NAME, "detail_click", params(groupName, picId, lock))
    }

    /**
     * JSONObject.put with a null value removes the key, so a null argument leaves that field out.
     */
    private fun params(groupName: String?, picId: Long?, lock: Int?) = JSONObject().apply {
        put("group_name", groupName)
        put("pic_id", picId)
        put("lock", lock)
    }
}
