/*
 * Logs a pic_detail exposure with the item's pic_id and the page; a null item leaves pic_id out.
 */
package app.photo.core.stats

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/** 详情页素材曝光埋点 */
object ExposureAnalytics {
    fun reportExposure(context: android.content.Context, item: com.bramerel.app.bean.HotPicBean?, page: String) {
        UtilsLog.log("pic_detail", "exposure", JSONObject().apply {
            put("pic_id", item?.pic_id)
            put("page", page)
        })
    }
}
