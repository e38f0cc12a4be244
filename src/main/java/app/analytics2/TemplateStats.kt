/*
 * Logs template-page events under the module "template", tagging each one with the picture held in
 * currentPic. Callers must set currentPic before any action event. While it is null, every event
 * except logShow is dropped, and logShow never carries picture fields.
 */
package app.analytics2

import cm.lib.utils.UtilsLog
import com.bramerel.app.bean.HotPicBean
import org.json.JSONObject

/**
 * 模板页相关埋点
 */
object TemplateStats {
    const val MODULE_NAME = "template"

    fun logShow() {
        UtilsLog.log(MODULE_NAME, "show", null)
    }

    fun logSave() {
        if (currentPic == null) {
            return
        }
        UtilsLog.log(MODULE_NAME, "save", buildParams())
    }

    fun logShare() {
        if (currentPic == null) {
            return
        }
        UtilsLog.log(MODULE_NAME, "share", buildParams())
    }

    fun logSwitch() {
        if (currentPic == null) {
            return
        }
        UtilsLog.log(MODULE_NAME, "switch", buildParams())
    }

    fun logCustomize() {
        if (currentPic == null) {
            return
        }
        UtilsLog.log(MODULE_NAME, "customize", buildParams())
    }

    fun logUnlockButton() {
        if (currentPic == null) {
            return
        }
        UtilsLog.log(MODULE_NAME, "unlock_button", buildParams())
    }

    fun logBack() {
        if (currentPic == null) {
            return
        }
        UtilsLog.log(MODULE_NAME, "back", buildParams())
    }

    /**
     * Shared mutable state read by every action logger. It keeps its value until it is reassigned,
     * so later events reuse the last picture set.
     */
    var currentPic: HotPicBean? = null

    fun buildParams(): JSONObject{
        return JSONObject().apply {
            put("group_name", currentPic?.group_name)
            put("pic_id", currentPic?.pic_id)
            put("lock", currentPic?.lock)
        }
    }
}
