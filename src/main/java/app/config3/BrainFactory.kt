/*
 * Singleton CMFactory that maps interface classes to implementation classes for createInstance.
 * Its init replaces the map and registers BrainPowerMgr for BrainManager.
 */
package app.config3

import android.app.Application
import app.brain.listener.BrainManager
import cm.lib.core.im.CMFactory
import cm.lib.core.`in`.ICMObj
import com.alvaza.brain.core.brain.BrainPowerMgr
import java.util.HashMap

class BrainFactory : CMFactory() {

    companion object {

        val sInstance = BrainFactory()

        @JvmStatic
        fun getInstance(): BrainFactory = sInstance

        val app: Application
            get() = sInstance.application
    }

    /**
     * Reading app before this is set throws, because the property is lateinit.
     */
    lateinit var application: Application

    init {
        mCMFactoryInterfaceMap = HashMap()
        registerImplementation(BrainManager::class.java, BrainPowerMgr::class.java)
    }

    private fun <T : ICMObj> registerImplementation(iface: Class<T>, vararg impls: Class<out T>) {
        val implArray = impls.copyOf()
        // Pairs the copied implementation classes with a null array of the same size.
        val implementMap = CMFactory.CMFactoryImplementMap(implArray, arrayOfNulls(implArray.size))
        mCMFactoryInterfaceMap[iface] = implementMap
    }
}
