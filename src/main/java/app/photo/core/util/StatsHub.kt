/*
 * Logs a use event under the page name, with the picture id.
 */
package app.photo.core.util

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/** 解锁后使用素材的埋点 */
object StatsHub {
    fun record(page: String, picId: Long?) {
        UtilsLog.log(page, "use", JSONObject().apply { put("pic_id", picId) })
    }
}
