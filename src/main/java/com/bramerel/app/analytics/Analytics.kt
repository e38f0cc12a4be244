/*
 * Sends the album page's events under module album_multi; each method builds its own JSON payload,
 * or none for album_show.
 */
package com.bramerel.app.analytics

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/** 多选相册页埋点；来源是进入制作页的来源页面 */
object Analytics {
    private const val MODULE_NAME = "album_multi"

    /**
     * Read on each call, not kept here.
     */
    fun currentSource(): String = com.bramerel.app.stat.FromPage.page

    fun logShow(source: String) {
        UtilsLog.log(MODULE_NAME, "show", JSONObject().apply { put("source", source) })
    }

    fun logAlbumShow() {
        UtilsLog.log(MODULE_NAME, "album_show", null)
    }

    fun logStart(type: String) {
        UtilsLog.log(MODULE_NAME, "start", JSONObject().apply { put("type", type) })
    }
}
