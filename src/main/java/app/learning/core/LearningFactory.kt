package app.learning.core

import android.app.Application
import app.learning.core.callback.LearningManager
import cm.lib.core.im.CMFactory
import cm.lib.core.`in`.ICMObj
import com.alvaza.learning.core.learning.LearningMgrImpl
import java.util.HashMap

class LearningFactory : CMFactory() {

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

    @Suppress("UNCHECKED_CAST")
    private fun <T : ICMObj> registerImpl(c: Class<T>, vararg cs: Class<out T>) {
        val impls: Array<out Class<out T>> = cs
        val impClass2 = impls.copyOf(impls.size)
        val impInstances2 = arrayOfNulls<ICMObj>(impls.size)
        java.util.Arrays.fill(impInstances2, null)
        mCMFactoryInterfaceMap[c] =
            CMFactoryImplementMap(impClass2, impInstances2 as Array<out T>?)
    }
}
