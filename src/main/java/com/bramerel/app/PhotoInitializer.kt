/*
 * Holds process-wide setup and host callbacks for the photo feature. init stores the server host,
 * registers the app factory and hooks ConfigListener onto the config manager, which later feeds
 * configs back through initConfig into the ad config API. initAdRequest attaches an
 * AdImpressionListener to the mediation manager with a fragment, and initTuSdk starts the imaging
 * SDK separately. UI plan, letter and permission handling come from callbacks that stay null until
 * the host sets them.
 */
package com.bramerel.app

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import app.ad.AdConfigApi
import cm.lib.utils.useMediationMgr
import app.core2.AppFactory

import cm.lib.SolroVexFactory
import cm.lib.utils.UtilsApp
import cm.lib.utils.UtilsJson
import cm.logic.CMLogicFactory
import cm.logic.core.config.`in`.IConfigMgr
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener

import kotlin.jvm.JvmStatic

import org.json.JSONObject
import org.lasque.tusdk.core.TuSdk

object PhotoInitializer {
    const val enableHotHeader = false
    var mPhotoInfoCallback: PhotoInfoCallback? = null
    var permissionCallback: ((AppCompatActivity, (List<String>) -> Unit) -> Unit)? = null
    /**
     * Keeps the listener from the latest initAdRequest call, and each call replaces it.
     */
    private var adListener: SimpleMediationMgrListener? = null
    var host = "empty"

    @JvmStatic
    fun getLetter(): String {
        // Falls back to "c1" while no PhotoInfoCallback has been set.
        return mPhotoInfoCallback?.getLetter() ?: "c1"
    }

    @JvmStatic
    fun getUiPlan(): String {
        return mPhotoInfoCallback?.getUiPlan() ?: ""
    }

    @JvmStatic
    fun getVersionName(): String {
        return UtilsApp.getMyAppVersionName(SolroVexFactory.getApplication())
    }

    @JvmStatic
    fun setPhotoInfoCallback(callback: PhotoInfoCallback) {
        this.mPhotoInfoCallback = callback
    }

    fun init(application: Application, server: String, tuId: String) {
        this.host = server
        AppFactory.setApplication(application)
        UtilsJson.addFactory(AppFactory.getInstance())
        // Configs reach initConfig only through this listener, so none are forwarded before init
        // runs.
        CMLogicFactory.getInstance().createInstance(IConfigMgr::class.java)
            .addListener(ConfigListener())
    }

    fun initAdRequest(fragment: Fragment) {
        useMediationMgr {
            adListener = AdImpressionListener(this)
            addListener(fragment, adListener)
        }
    }

    fun initConfig(configJSONObject: JSONObject?) {
        AppFactory.getInstance().createInstance(AdConfigApi::class.java).loadConfig(configJSONObject)
    }

    fun initTuSdk(context: Context, tuId: String) {
        TuSdk.enableDebugLog(false)
        TuSdk.setResourcePackageClazz(R::class.java)
        TuSdk.init(context, tuId)
    }

    fun requestPermission(activity: AppCompatActivity, block: (List<String>) -> Unit) {
        // If no permission callback is set, this does nothing and block is never called.
        permissionCallback?.invoke(activity, block)
    }

    /**
     * The public permissionCallback property already generates a JVM setter with this name and
     * signature, so this one needs another JVM name.
     */
    @JvmName("setPermissionCallback1")
    fun setPermissionCallback(permissionCallback: (AppCompatActivity, (List<String>) -> Unit) -> Unit) {
        this.permissionCallback = permissionCallback
    }

    interface PhotoInfoCallback {
        fun getUiPlan(): String
        fun getLetter(): String
    }
}
