/*
 * Logs the upload screen's show and success events under the module "upload", without parameters.
 */
package app.analytics2

import cm.lib.utils.UtilsLog

/**
 * 用户上传相关埋点
 */
object UploadStats {
    const val MODULE_NAME = "upload"

    fun logShow() {
        UtilsLog.log(MODULE_NAME, "show", null)
    }

    fun logSuccess() {
        UtilsLog.log(MODULE_NAME, "success", null)
    }
}
