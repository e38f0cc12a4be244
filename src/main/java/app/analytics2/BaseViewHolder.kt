/*
 * Logs album events under module album. The source type, ad count or clicked item goes in as a
 * one-key JSON object, and show passes none. getEnterType reads FromPage.page anew on each call.
 */
package app.analytics2

import cm.lib.utils.UtilsLog
import org.json.JSONObject

/** 相册页埋点：进入、展示、点击与相册里的广告位 */
object BaseViewHolder {
    private const val MODULE_NAME = "album"

    /** 进入相册的来源页面 */
    fun getEnterType(): String = com.bramerel.app.stat.FromPage.page

    fun logEnter(type: String) {
        UtilsLog.log(MODULE_NAME, "enter", JSONObject().apply { put("type", type) })
    }

    fun logShow() {
        UtilsLog.log(MODULE_NAME, "show", null)
    }

    fun logAd(num: Int) {
        UtilsLog.log(MODULE_NAME, "ad", JSONObject().apply { put("num", num) })
    }

    fun reportAdShow(num: Int) {
        UtilsLog.log(MODULE_NAME, "ad_show", JSONObject().apply { put("num", num) })
    }

    fun reportClick(what: String) {
        UtilsLog.log(MODULE_NAME, "click", JSONObject().apply { put("what", what) })
    }
}
