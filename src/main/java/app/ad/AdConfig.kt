/*
 * Answers ad-placement questions from the "config" object of a JSON payload. loadConfig copies the
 * two show rates and the tab list into fields. The other getters read the stored object on each
 * access and use fixed defaults when it is null or lacks the key.
 */
package app.ad

import cm.lib.utils.UtilsJson
import cm.lib.utils.UtilsLog
import org.json.JSONObject
import kotlin.random.Random

/**
 * 广告配置管理器
 * 从 JSON 中读取广告策略配置
 */
class AdConfig : AdConfigApi {
    /**
     * Null until loadConfig gets a JSON with "config"; a later load without it sends every getter
     * back to its default.
     */
    private var config: JSONObject? = null

    override var isAdShown: Boolean = false
    override var isVipEnabled: Boolean = false

    /**
     * Compared with Random.nextDouble(), which lies in [0, 1): 0.0 never shows, 0.25 shows on
     * about a quarter of calls, 1.0 always shows.
     */
    var pageAdSaveRate: Double = 0.0
    var viewAdAlbumHalfRate: Double = 0.0
    var tabList: MutableList<String> = mutableListOf()

    override fun loadConfig(json: JSONObject?) {
        config = json?.optJSONObject("config")
        config?.let {
            // The current value is the fallback, so a missing key keeps the previous load's rate.
            pageAdSaveRate = it.optDouble("page_ad_save_rate", pageAdSaveRate)
            viewAdAlbumHalfRate = it.optDouble("view_ad_album_half_rate", viewAdAlbumHalfRate)
            try {
                // Reset first so tabs from an earlier load don't linger; parse exceptions are
                // swallowed.
                tabList = mutableListOf()
                UtilsJson.JsonUnserialization(it, "tab_list", tabList, String::class.java, null, null)
            } catch (_: Exception) {
            }
        }
    }

    override val isTabShow: Boolean
        get() = config?.optBoolean("tab_show", false) ?: false

    override fun shouldShowBackAd(): Boolean {
        // A missing key or a rate of 0 or less returns false without rolling.
        val rate = config?.optDouble("page_ad_back_rate", 0.0) ?: 0.0
        return if (rate > 0) {
            Random.nextDouble() < rate
        } else {
            false
        }
    }
    override val isWallShow: Boolean
        get() = config?.optBoolean("set_wall_show", true) ?: true
    override val vipAdLocation: Int
        get() = config?.optInt("vip_ad_location", 1) ?: 1
    override val isSlideNext: Boolean
        get() = config?.optBoolean("slide_next", true) ?: true

    override fun shouldShowViewAd(): Boolean {
        return Random.nextDouble() < viewAdAlbumHalfRate
    }
    override fun shouldShowSaveAd(): Boolean {
        return (Random.nextDouble() < pageAdSaveRate).also {
            UtilsLog.log("shouldShowSaveAd", it.toString(), null)
        }
    }
    override val baiduNewsType: String
        get() = config?.optString("baidu_news_type", "baidu") ?: "baidu"
    override fun hasMoneyTab(): Boolean {
        return tabList.contains("money")
    }

    override val mainNativeInterval: Int
        get() = config?.optInt("main_native_interval", 4) ?: 4

    override val isComicPageShow: Boolean
        get() = config?.optBoolean("comic_page_show", false) ?: false

    // ====================== 主弹窗配置 ======================
    override val isMainDialogShow: Boolean
        get() = config?.optBoolean("main_dialog_show", false) ?: false

}
