/*
 * Sends hot-picture analytics events under the module "me". Click and show events carry the
 * picture's group name, id and lock value, which buildParams collects. The setting event sends no
 * parameters.
 */
package app.analytics2

import cm.lib.utils.UtilsLog
import com.bramerel.app.bean.HotPicBean
import org.json.JSONObject

/**
 * 热门图片相关埋点
 */
object HotPicStats {
    const val MODULE_NAME = "me"

    fun logPicClick(item: HotPicBean) {
        UtilsLog.log(MODULE_NAME, "pic_click", buildParams(item))
    }

    fun logPicShow(item: HotPicBean) {
        UtilsLog.log(MODULE_NAME, "pic_show", buildParams(item))
    }

    fun logSettingClick() {
        UtilsLog.log(MODULE_NAME, "setting", null)
    }

    private fun buildParams(item: HotPicBean): JSONObject {
        return JSONObject().apply {
            put("group_name", item.group_name)
            put("pic_id", item.pic_id)
            put("lock", item.lock)
        }
    }
}
