/*
 * Base activity that locks the screen to portrait and applies the shared theme before the window
 * is built. For subclasses that implement AdHost, it requests ads in onCreate and releases them in
 * onDestroy. closeWithAd handles leaving by back press: it may show a back ad and put off
 * finishing until that ad closes or the activity resumes. adVisible is the flag that passes this
 * state from closeWithAd to onResume.
 */
package com.bramerel.app.main.base

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import cm.lib.utils.UtilsJson
import cm.lib.utils.UtilsLog
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig
import cm.tt.cmmediationchina.core.`in`.IMediationMgrListener
import app.config5.AdHost
import app.config5.ThemeResources
import app.solrovex.ext.whenAdKeyMatches
import app.core2.AppFactory
import app.ad.AdConfigApi
import app.common2.getMediationMgr
import app.common2.isNotchScreen
import org.json.JSONObject

open class BaseActivity @JvmOverloads constructor(val res: Int = 0) : BaseContractActivity(res) {

     /**
      * Set by closeWithAd when the back ad page was shown, so the next onResume finishes the
      * activity.
      */
     var adVisible: Boolean = false
     var adCloseListener:IMediationMgrListener? = null
     /**
      * While true, every onResume calls postSaveResult, and nothing in this class resets it.
      */
     var saveAdHasShow = false

     open fun postSaveResult() = Unit

    open fun onRequestAdResult() = Unit

    fun closeWithAd() {
        val mgr = getMediationMgr()
        val config: AdConfigApi = AppFactory.getInstance().createInstance(AdConfigApi::class.java)
        val shouldShowBackAd = config.shouldShowBackAd()
        JSONObject().apply {
            UtilsJson.JsonSerialization(this, "shouldShowMakeBackAd", shouldShowBackAd)
            UtilsLog.log("make", "back_ad", this)
        }
        if (shouldShowBackAd) {
            // The result decides whether finishing is put off, and a new ad is then requested so
            // the next back press has one ready.
            adVisible = mgr.showAdPage(this, "page_ad_back", "back_click")
            mgr.requestAdAsync("page_ad_back", "back_click")
            // Finishes the activity when the back ad closes and requests a new one on impression,
            // and it is kept in a field so onDestroy can unregister it.
            adCloseListener = object : SimpleMediationMgrListener() {

                override fun onAdClosed(config: IMediationConfig, tag: Any?) {
                    if (config.adKey == "page_ad_back") {
                        mgr.removeListener(this)
                        finish()
                    }
                }

                override fun onAdImpression(config: IMediationConfig, tag: Any?) {
                    config.whenAdKeyMatches("page_ad_back") {
                        mgr.requestAdAsync("page_ad_back", "impression")
                    }
                }

            }
            mgr.addListener(this, adCloseListener)
        }
        // Covers both a disabled back ad and one that failed to show, so back leaves the screen at
        // once.
        if (!adVisible) {
            finish()
        }
    }

    fun disposeNotchScreen() {
        if (isNotchScreen(this)) {
            val attrs = window.attributes
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Keeps content out of the cutout area on API 28 and up, while below that the
                // attributes are written back unchanged.
                attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
            }
            window.attributes = attrs
        }
    }

    fun enableTranslucentStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Needed for statusBarColor to take effect, and the layout flags let content draw under
        // the now transparent status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    fun applyTheme() {
        setTheme(ThemeResources.themeResource)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //强制竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The theme must be set before super.onCreate so views inflate with it.
        applyTheme()
        super.onCreate(savedInstanceState)
        if (this is AdHost) {
            requestAd()
        }
    }

    override fun onDestroy() {
        if (this is AdHost) {
            releaseAd()
        }
        // Unregisters the back ad listener so it cannot finish an activity that is already
        // destroyed.
        getMediationMgr().removeListener(adCloseListener)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (adVisible) {
            finish()
        }
        if (saveAdHasShow) {
            postSaveResult()
        }
    }
}
