/*
 * Logs the named event under "background" with category_name and pic_id; a null value drops its
 * key.
 */
package app.photo.base.analytics

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/** 背景面板解锁后自定义的埋点 */
object AnalyticsReporter {
    fun reportCustomizeClick(categoryName: String?, picId: Long?, event: String) {
        UtilsLog.log("background", event, JSONObject().apply {
            put("category_name", categoryName)
            put("pic_id", picId)
        })
    }
}
