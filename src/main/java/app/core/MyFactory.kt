package app.core

import android.app.Application
import app.home.config.ConfigManager
import app.home.config.RemoteConfigManager
import cm.largeboard.core.config.ISceneConfig
import cm.largeboard.core.config.SceneConfig
import cm.lib.core.im.CMFactory
import cm.lib.core.`in`.ICMObj
import page.PageTracker
import page.PageTrackerApi

/**
 * The shell's factory: one object per registered interface, except scene configs, of which each
 * call makes a new one.
 */
class MyFactory : CMFactory() {

    init {
        mCMFactoryInterfaceMap = HashMap<Class<*>, CMFactoryImplementMap>()
        register(ConfigManager::class.java, RemoteConfigManager::class.java)
        register(PageTrackerApi::class.java, PageTracker::class.java)
        mCMFactoryInterfaceMap[ISceneConfig::class.java] = CMFactoryImplementMap(arrayOf(SceneConfig::class.java), null)
    }

    private fun <T : ICMObj> register(type: Class<T>, implementation: Class<out T>) {
        mCMFactoryInterfaceMap[type] = CMFactoryImplementMap(arrayOf(implementation), arrayOfNulls<ICMObj>(1))
    }

    fun setApplication(app: Application) {
        application = app
    }

    companion object {
        @JvmField
        val sInstance = MyFactory()

        private var application: Application? = null

        @JvmStatic
        fun getInstance(): MyFactory = sInstance

        @JvmStatic
        fun getApplication(): Application = application!!
    }
}
