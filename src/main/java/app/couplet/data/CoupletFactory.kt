/*
 * Tells the inherited CMFactory which implementation class backs each couplet interface, so
 * instances can be created on request. One shared instance, sInstance, is built when the companion
 * loads. Its init fills mCMFactoryInterfaceMap with two entries: CoupletMgr maps to
 * CoupletKnowledgeMgr and CoupletInputManager maps to CoupletInputPowerMgr. CoupletInitializer
 * later sets application on this same instance.
 */
package app.couplet.data

import android.app.Application
import app.couplet.data.callback.CoupletMgr
import app.couplet.input.CoupletInputManager
import cm.lib.core.im.CMFactory
import cm.lib.core.`in`.ICMObj
import com.alvaza.couplet.core.couplet.CoupletKnowledgeMgr
import com.alvaza.couplet.core.couplet.inputword.CoupletInputPowerMgr
import java.util.HashMap

class CoupletFactory: CMFactory() {

    lateinit var application: Application

    init {
        // The map is assigned before the registerInterfaces calls so that they have a HashMap to
        // write into.
        mCMFactoryInterfaceMap = HashMap()
        registerInterfaces(
            CoupletMgr::class.java,
            CoupletKnowledgeMgr::class.java
        )
        registerInterfaces(
            CoupletInputManager::class.java,
            CoupletInputPowerMgr::class.java
        )
    }

    @SafeVarargs
    private fun <T : ICMObj> registerInterfaces(parentInterface: Class<T>, vararg clazz: Class<out T>) {
        // The class array is copied and paired with an instance array of the same length, index
        // for index. One class gives two arrays of length one, with slot zero empty.
        val implClasses: Array<out Class<out ICMObj>> = java.util.Arrays.copyOf(clazz, clazz.size)
        val implInstances: Array<ICMObj?> = arrayOfNulls(clazz.size)
        java.util.Arrays.fill(implInstances, null)
        // Registering the same interface again replaces its earlier entry in the HashMap.
        mCMFactoryInterfaceMap[parentInterface] = CMFactoryImplementMap(implClasses, implInstances)
    }

    companion object {

        val sInstance = CoupletFactory()

        @JvmStatic
        fun getInstance(): CoupletFactory {
            return sInstance
        }

        /**
         * Throws if called before CoupletInitializer.init, because application is lateinit.
         */
        fun getApplication(): Application {
            return sInstance.application
        }

    }

}
