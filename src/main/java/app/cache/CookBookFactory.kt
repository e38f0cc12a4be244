/*
 * Builds one shared factory that maps manager interfaces to concrete classes, so callers ask for
 * an interface and receive its registered implementation. The init block fills the map before
 * anything else can read it. The application field must be assigned before getApplication or any
 * URL building is used.
 */
package app.cache

import android.app.Application
import app.cache.listener.RecommendManager
import app.cache.observer.MenuRefreshMgr
import app.cache.observer.MenuRefreshObserver
import cm.cookbook.core.cookbook.CookBookMenuMgr
import cm.cookbook.core.cookbook.CookBookRecommendMgr
import cm.cookbook.core.cookbook.CookBookYangShengMgr
import cm.cookbook.core.cookbook.ICookBookMenuMgr
import cm.cookbook.core.cookbook.ICookBookYangShengMgr
import cm.lib.core.im.CMFactory
import cm.lib.core.`in`.ICMObj
import java.util.HashMap

class CookBookFactory : CMFactory() {


    init {
        // Creates the table the registrations below write into, so it must exist before the first
        // registerImplementation call.
        mCMFactoryInterfaceMap = HashMap()

        registerImplementation(MenuRefreshMgr::class.java, MenuRefreshObserver::class.java)
        registerImplementation(RecommendManager::class.java, CookBookRecommendMgr::class.java)
        registerImplementation(ICookBookMenuMgr::class.java, CookBookMenuMgr::class.java)
        registerImplementation(ICookBookYangShengMgr::class.java, CookBookYangShengMgr::class.java)
    }

    // Maps an interface to its implementation classes; the instance slots start empty
    private fun <T : ICMObj> registerImplementation(clazz: Class<T>, vararg implementations: Class<out T>) {
        mCMFactoryInterfaceMap.put(
            clazz,
            CMFactory.CMFactoryImplementMap(arrayOf(*implementations), arrayOfNulls<ICMObj>(implementations.size))
        )
    }


    /**
     * Never assigned by the factory itself; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application


    companion object {
        val sInstance = CookBookFactory()

        @JvmStatic
        fun getInstance(): CookBookFactory {
            return sInstance
        }

        fun getApplication(): Application {
            return sInstance.application
        }
    }

}
