/*
 * Sets up the application process: a companion initializer installs default pull-to-refresh header
 * and footer styles and starts the SDK bootstrap when the class loads, then onCreate wires the
 * factories, feature modules, splash, page tracking and callbacks. Most setup runs only in the
 * main process, while other processes reach just the final SDK settings and log calls. loadConfig
 * passes the logic layer's config to both the local ConfigManager and the cloud config manager.
 * The animation callback later reads ConfigManager for its scene list and durations. Work that
 * must wait for the init manager's SDK signal or for granted permissions is registered as
 * listeners rather than run directly.
 */
package cm.largeboard

import android.content.BroadcastReceiver
import android.content.Context
import app.home.PermissionDialogs
import app.core.MyFactory
import app.home.config.ConfigManager
import app.login.LoginHelper
import page.PageTrackerApi
import app.tabs.AppInitializer
import app.ui.AppInitializer as PermissionInitializer
import cm.lib.utils.UtilsJson
import cm.lib.utils.UtilsSystem
import cm.lib.utils.getMediationMgr
import cm.logic.CMLogicFactory
import cm.logic.core.config.`in`.IConfigMgr
import cm.logic.core.init.`in`.IInitMgr
import cm.logic.core.init.`in`.IInitMgrListener
import cm.logic.core.splash.ISplashMgr
import cm.logic.tool.CMApplication
import cm.logic.utils.CMInitConfig
import cm.logic.utils.UtilsLogic
import cm.logic.utils.UtilsPermission
import com.bramerel.app.PhotoInitializer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import lib.WeatherInitializer
import lib.cloud.base.core.CloudFactory
import lib.cloud.base.core.config.ICloudConfigMgr
import app.ids.AnimLib
import app.joke.JokeInitializer
import lib.model.base.factory.ModelFactory
import lib.sdk.base.app.SdkBootstrap
import lib.sdk.base.app.SdkLogger
import lib.sdk.base.app.SdkSettings

class HApplication : CMApplication() {
    companion object {
        /**
         * Assigned in onCreate, so reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: HApplication
        protected set
        /**
         * Stays null outside the main process, where the ?. calls on it simply do nothing.
         */
        var modelApplication: AppInitializer? = null

        /**
         * Runs once when the class loads, before onCreate, so every SmartRefreshLayout created
         * later gets these defaults.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout?.setPrimaryColorsId(R.color.white)
                ClassicsHeader(context)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                ClassicsFooter(
                    context
                ).setDrawableSize(20f)
            }
            SdkBootstrap.start()
        }
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // Runs before onCreate, so local logging is already off for all later initialization.
        UtilsLogic.setIsLocalLogOn(this, false)
    }

    override fun getInitConfig(): CMInitConfig {
        return CMInitConfig(
            true,
            "vendor.example",
            "YOUR_APP_SECRET",
            "OTHER",
            "campaign_1",
            "word_q3",
            false
        )
    }

    override fun loadConfig(isNet: Boolean) {
        // With no config the method returns early and neither manager is touched; the !! throws if
        // the factory yields no instance.
        val config = CMLogicFactory.getInstance().createInstance(
            IConfigMgr::class.java
        )!!.config ?: return
        val cloudConfig = MyFactory.getInstance().createInstance(
            ConfigManager::class.java
        )!!
        // init is called before parseConfig so the manager is prepared before it reads the config.
        cloudConfig.init()
        cloudConfig.parseConfig(config)
        CloudFactory.getInstance().createInstance(
            ICloudConfigMgr::class.java
        )!!.loadConfig(config)
    }

    override fun onCreate() {
        // Set before super.onCreate so the base class and the factory can reach the application
        // while it runs.
        instance = this
        MyFactory.getInstance().setApplication(instance)
        UtilsJson.addFactory(MyFactory.getInstance())
        super.onCreate()
        // Secondary processes skip all of this block and only reach SdkSettings.apply and the log
        // call below.
        if (UtilsSystem.isMainProcess(instance)) {
            AnimLib.init(instance)
            instance = this
            MyFactory.getInstance().setApplication(instance)
            UtilsJson.addFactory(MyFactory.getInstance())
            modelApplication = ModelFactory.create(
                this,
                AppInitializer::class.java,
                "ModelApplication"
            )
            modelApplication?.onApplicationCreate(this)
            // The photo, weather and joke modules are configured right after the model application
            // is told the app was created.
            initModelApp()
            CMLogicFactory.getInstance().createInstance(
                ISplashMgr::class.java
            )!!.init(5000L)
            MyFactory.sInstance.createInstance(PageTrackerApi::class.java)!!
                .init(this)
            initScene2()

            CMLogicFactory.getInstance().createInstance(
                IInitMgr::class.java
            )!!.addListener(object : IInitMgrListener {
                override fun onInitSdk() {
                    modelApplication?.onAgreePolicy(this@HApplication)
                    LoginHelper.requestLogin()
                    PhotoInitializer.initTuSdk(this@HApplication, "YOUR_PHOTO_SDK_KEY")
                }
            })
            // Only isPass is used; the needed and disagreed permission lists are ignored.
            UtilsPermission.setPermissionListener { isPass: Boolean, listNeed: List<String>, listDisagree: List<String> ->
                if (isPass) {
                    PermissionInitializer.ensureInitialized(
                        this@HApplication
                    )
                }
            }
            AnimLib.setAnimCallback(object : AnimLib.AnimCallback {
                override fun getAnimTypes(): List<String> {
                    return MyFactory.getInstance()
                        .createInstance(ConfigManager::class.java)!!.preloadScenes
                }

                override fun getDuration(type: String): Long? {
                    // A scene with config uses its own protect time instead of the fallback.
                    val config = MyFactory.getInstance()
                        .createInstance(
                            ConfigManager::class.java
                        )!!.getSceneConfig(type)
                    // Falls back to 30 minutes when the scene has no config
                    return if (config != null) config.getProtectTime() else 1800000L
                }
            })
            initNotification()
        }
        // Runs in every process, whether or not the main-process block ran.
        SdkSettings.apply()
        SdkLogger.log("")
    }

    override fun requestAd() {
        getMediationMgr().requestAdAsync(
            "splash_ad",
            "application"
        )
    }

    override fun unregisterReceiver(receiver: BroadcastReceiver) {
        // Android throws IllegalArgumentException for a receiver that is not registered; catching
        // it here logs the trace instead of crashing.
        try {
            super.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initModelApp() {
        PhotoInitializer.init(instance, "news.vendor.example", "YOUR_PHOTO_SDK_KEY")
        // Bridges the photo module's permission request to UtilsPermission, showing the policy and
        // permission dialogs and returning only the granted list to the module.
        PhotoInitializer.setPermissionCallback { activity, callback ->
            UtilsPermission.requestPermission(
                activity,
                PermissionDialogs.getPolicyDialogContent(),
                PermissionDialogs.getPermissionDialogContent(),
                *PermissionDialogs.VALUE_PERMISSIONS
            ) { _, grantList, _ ->
                callback.invoke(grantList)
            }
        }
        PhotoInitializer.setPhotoInfoCallback(PhotoInitConfig())
        WeatherInitializer.init(
            this,
            "http://api.tools.example/api/v7/weather/cy/com.example.weather"
        )
        JokeInitializer.init(this, "news.vendor.example")
    }

    private fun initNotification() {
    }

    private fun initScene2() {
    }

    /**
     * Returns fixed values; getLetter matches the value passed in getInitConfig.
     */
    private class PhotoInitConfig : PhotoInitializer.PhotoInfoCallback {
        override fun getUiPlan(): String {
            return "UI_7"
        }

        override fun getLetter(): String {
            return "word_q3"
        }
    }
}
