/*
 * Reports wallpaper-setting events under the module "set_wall" through companion functions, so
 * callers need no instance. None of the events carry parameters; logSelect folds its index into
 * the event name instead.
 */
package app.analytics2

import cm.lib.utils.UtilsLog

/**
 * 设置壁纸相关埋点
 */
class SetWallStats {
    companion object {
        const val MODULE_NAME = "set_wall"

        fun logShow() {
            UtilsLog.log(MODULE_NAME, "show", null)
        }

        fun logClick() {
            UtilsLog.log(MODULE_NAME, "click", null)
        }

        /**
         * For example, index 2 logs the event "select_2".
         */
        fun logSelect(index: Int) {
            UtilsLog.log(MODULE_NAME, "select_$index", null)
        }

        fun logSuccess() {
            UtilsLog.log(MODULE_NAME, "success", null)
        }

        fun logFail() {
            UtilsLog.log(MODULE_NAME, "fail", null)
        }

        fun logClose() {
            UtilsLog.log(MODULE_NAME, "close", null)
        }
    }
}
