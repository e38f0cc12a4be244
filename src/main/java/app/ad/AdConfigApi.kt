/*
 * Contract for ad-policy settings loaded from JSON; in AdConfig the should* methods draw a new
 * random result on each call.
 */
package app.ad

import cm.lib.core.`in`.ICMMgr
import org.json.JSONObject

/**
 * 广告配置管理器
 * 从 JSON 中读取广告策略配置
 */
interface AdConfigApi : ICMMgr {
    fun loadConfig(json: JSONObject?)
    
    fun shouldShowBackAd(): Boolean
    val isWallShow: Boolean
    val vipAdLocation: Int
    val isSlideNext: Boolean

    fun shouldShowViewAd(): Boolean
    fun shouldShowSaveAd(): Boolean
    
    val baiduNewsType: String
    val isComicPageShow: Boolean
    fun hasMoneyTab(): Boolean
    val isMainDialogShow: Boolean
    val isTabShow: Boolean
    val mainNativeInterval: Int

    /**
     * Mutable flags set by callers; AdConfig never loads them from JSON.
     */
    var isAdShown: Boolean
    var isVipEnabled: Boolean
}
