/*
 * Logs make-picture page events under module "make_picture": page shown, template confirmed,
 * template cancelled and unlock tapped, each with no parameters.
 */
package com.bramerel.app.log

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/** 制作页埋点 */
object MakePictureStats {
    private const val MODULE_NAME = "make_picture"

    fun logShow() {
        UtilsLog.log(MODULE_NAME, "show", null)
    }

    fun logConfirm() {
        UtilsLog.log(MODULE_NAME, "template_confirm", null)
    }

    fun logCancel() {
        UtilsLog.log(MODULE_NAME, "template_cancel", null)
    }

    fun logUnlockClick() {
        UtilsLog.log(MODULE_NAME, "unlock_click", null)
    }
}
