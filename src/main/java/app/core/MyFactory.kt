/*
 * Fills CMFactory's interface map with the app's implementation for each interface, so a request
 * for that interface gets the class registered here. The application is kept in the companion:
 * setApplication stores it, and getApplication reads it back from any caller.
 */
package app.core

import android.app.Application
import app.activity.ActivityMgr
import app.activity.WxLoginHandler
import app.core.sdk.HotListManager
import app.core.sdk.HotListManagerImpl
import app.ellevel.ElleVelMgr
import app.ellevel.ElleVelObserver
import app.reward.RewardAd
import app.task.TaskMgr
import app.withdraw.WithdrawMgr
import cm.largeboard.core.account.AccountMgr
import cm.largeboard.core.account.IAccountMgr
import cm.largeboard.core.bind.BindMgr
import cm.largeboard.core.bind.IBindMgr
import cm.largeboard.core.rewardad.RewardAdMgr
import cm.largeboard.core.setting.ISettingMgr
import cm.largeboard.core.setting.SettingMgr
import cm.largeboard.core.task.TaskMgrImpl
import cm.largeboard.core.withdraw.WithdrawMgrImpl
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
        // A new map replaces whatever mCMFactoryInterfaceMap held before, so after init only the
        // registrations below are in it.
        mCMFactoryInterfaceMap = HashMap<Class<*>, CMFactoryImplementMap>()
        register(ConfigManager::class.java, RemoteConfigManager::class.java)
        register(PageTrackerApi::class.java, PageTracker::class.java)
        register(IAccountMgr::class.java, AccountMgr::class.java)
        register(TaskMgr::class.java, TaskMgrImpl::class.java)
        register(WithdrawMgr::class.java, WithdrawMgrImpl::class.java)
        register(IBindMgr::class.java, BindMgr::class.java)
        register(ISettingMgr::class.java, SettingMgr::class.java)
        // One WeChat sign-in handler: the bind manager's and the WeChat callback's (WXEntryActivity).
        register(ActivityMgr::class.java, WxLoginHandler::class.java)
        register(RewardAd::class.java, RewardAdMgr::class.java)
        register(ElleVelMgr::class.java, ElleVelObserver::class.java)
        register(HotListManager::class.java, HotListManagerImpl::class.java)
        // Entered without register, so its implementation map gets a null instance array instead
        // of a one-slot one.
        mCMFactoryInterfaceMap[ISceneConfig::class.java] = CMFactoryImplementMap(arrayOf(SceneConfig::class.java), null)
    }

    private fun <T : ICMObj> register(type: Class<T>, implementation: Class<out T>) {
        // The generic bound makes an implementation outside type's hierarchy fail to compile. A
        // second register of the same type replaces the first entry.
        mCMFactoryInterfaceMap[type] = CMFactoryImplementMap(arrayOf(implementation), arrayOfNulls<ICMObj>(1))
    }

    fun setApplication(app: Application) {
        // Stored in the companion, so every MyFactory shares the one application.
        application = app
    }

    companion object {
        @JvmField
        val sInstance = MyFactory()

        private var application: Application? = null

        @JvmStatic
        fun getInstance(): MyFactory = sInstance

        /**
         * Throws NullPointerException if no application has been stored yet through
         * setApplication.
         */
        @JvmStatic
        fun getApplication(): Application = application!!
    }
}
