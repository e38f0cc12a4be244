/*
 * Sends the main page's click events under module main: logFunctionClick carries the name in JSON,
 * while the fixed clicks send no payload.
 */
package com.bramerel.app.analytics

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/**
 * 首页功能入口点击埋点
 */
object Statistics {
    private const val MODULE_NAME = "main"

    fun logFunctionClick(function: String) {
        UtilsLog.log(MODULE_NAME, "function_click", JSONObject().apply { put("function", function) })
    }

    fun logComicClick() = logClick("comic")

    fun logCutoutClick() = logClick("cutout")

    fun logPuzzleClick() = logClick("puzzle")

    fun logMaterialClick() = logClick("material")

    fun logEditClick() = logClick("edit")

    fun logGroupPhotoClick() = logClick("group_photo")

    fun logBlurClick() = logClick("blur")

    private fun logClick(name: String) {
        // The event name is built from the key, so logBlurClick sends blur_click.
        UtilsLog.log(MODULE_NAME, "${name}_click", null)
    }
}
