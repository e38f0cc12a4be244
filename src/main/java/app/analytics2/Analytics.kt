/*
 * Logs plain actions and creation under module modify_clip with no parameters. Picture clicks go
 * under module material, with group, id, lock value and the free and locked flags in one JSON
 * object.
 */
package app.analytics2

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/** 抠图修改页与素材页的埋点 */
object Analytics {
    private const val MODULE_NAME = "modify_clip"

    fun track(action: String) {
        UtilsLog.log(MODULE_NAME, action, null)
    }

    fun trackCreate() {
        UtilsLog.log(MODULE_NAME, "create", null)
    }

    fun trackPicClick(groupName: String?, picId: Long?, lock: Int?, free: Boolean, locked: Boolean) {
        UtilsLog.log("material", "pic_click", JSONObject().apply {
            put("group_name", groupName)
            put("pic_id", picId)
            put("lock", lock)
            put("free", free)
            put("locked", locked)
        })
    }
}
