/*
 * Logs slide-page analytics under the module "slide". logShow records where the page was opened
 * from. The picture show and click events send the group name, id and lock as JSON fields.
 */
package app.analytics2

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/**
 * 滑动页相关埋点
 */
object SlideStats {
    const val MODULE_NAME = "slide"

    fun logShow(from: String) {
        UtilsLog.log(
            MODULE_NAME,
            "show",
            JSONObject().apply {
                put("from", from)
            }
        )
    }

    /**
     * A null argument makes JSONObject.put drop that key, so the event simply lacks that field.
     */
    fun logPicShow(groupName: String?, picId: Long?, lock: Int?, position: Int, total: Int) {
        UtilsLog.log(
            MODULE_NAME,
            "pic_show",
            JSONObject().apply {
                put("group_name", groupName)
                put("pic_id", picId)
                put("lock", lock)
            }
        )
    }

    fun logPicClick(groupName: String?, picId: Long?, lock: Int?, position: Int, total: Int) {
        UtilsLog.log(
            MODULE_NAME,
            "pic_click",
            JSONObject().apply {
                put("group_name", groupName)
                put("pic_id", picId)
                put("lock", lock)
            }
        )
    }
}
