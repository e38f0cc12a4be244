/*
 * Logs a pic_detail click with picId and the click type; a null picId is left out.
 */
package app.photo.core.stats

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/** 详情页素材点击埋点 */
object PicAnalytics {
    fun reportDetailClick(context: android.content.Context, picId: Long?, type: String) {
        UtilsLog.log("pic_detail", "click", JSONObject().apply {
            put("pic_id", picId)
            put("type", type)
        })
    }
}
