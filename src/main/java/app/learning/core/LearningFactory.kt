/*
 * Singleton factory that maps the LearningManager interface to LearningMgrImpl when it is
 * constructed. It also holds the application that LearningSdk.init supplies.
 */
package app.learning.core

import android.app.Application
import app.learning.core.callback.LearningManager
import cm.lib.core.im.CMFactory
import cm.lib.core.`in`.ICMObj
import com.alvaza.learning.core.learning.LearningMgrImpl
import java.util.HashMap

class LearningFactory : CMFactory() {

    /**
     * Reading this before LearningSdk.init assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    companion object {

        val instance: LearningFactory = LearningFactory()

        @JvmStatic
        fun getFactory(): LearningFactory {
            return instance
        }

        fun getApplication(): Application {
            return instance.application
        }
    }

    init {
        mCMFactoryInterfaceMap = HashMap()
        registerImpl(LearningManager::class.java, LearningMgrImpl::class.java)
    }

    /**
     * Records the implementation classes alongside an equal-length array of empty instance slots,
     * all null at the start.
     */
    private fun <T : ICMObj> registerImpl(c: Class<T>, vararg cs: Class<out T>) {
        val implClasses = cs.copyOf(cs.size)
        val implInstances = arrayOfNulls<ICMObj>(cs.size)
        java.util.Arrays.fill(implInstances, null)
        mCMFactoryInterfaceMap[c] =
            CMFactoryImplementMap(implClasses, implInstances)
    }
}
