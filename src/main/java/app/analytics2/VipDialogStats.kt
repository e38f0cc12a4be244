/*
 * Logs a single parameterless show event for the module "vip_dialog".
 */
package app.analytics2

import cm.lib.utils.UtilsLog

/**
 * 会员弹窗相关埋点
 */
object VipDialogStats {

    fun logShow() {
        UtilsLog.log("vip_dialog", "show", null)
    }
}
