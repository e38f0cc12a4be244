/*
 * Singleton service factory for the joke module: its constructor records which implementation
 * class backs each joke interface in the map inherited from CMFactory.
 */
package app.joke.core

import android.app.Application
import app.joke.core.api.JokeManager
import app.joke.core.api.JokeStateStore
import app.joke.core.api.MmkvJokeStateStore
import cm.lib.core.im.CMFactory
import cm.lib.core.`in`.ICMObj
import com.alvaza.joke.core.joke.JokeMgr
import java.util.HashMap

class JokeFactory private constructor() : CMFactory() {
    /**
     * Set by JokeInitializer.init; reading it earlier, including through getApplication, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    companion object {
        private val INSTANCE = JokeFactory()
        @JvmStatic
        fun getInstance(): JokeFactory = INSTANCE

        fun getFactory(): JokeFactory = INSTANCE

        fun getDataFactory(): JokeFactory = INSTANCE
        fun getApplication(): Application = INSTANCE.application
    }

    init {
        mCMFactoryInterfaceMap = HashMap()
        registerFactory(JokeStateStore::class.java,MmkvJokeStateStore::class.java)
        registerFactory(JokeManager::class.java, JokeMgr::class.java)
    }
    private fun <T : ICMObj> registerFactory(service: Class<T>, vararg implementations: Class<out T>) {
        // Each service maps to its implementation classes plus a null array of the same length.
        mCMFactoryInterfaceMap[service] = CMFactory.CMFactoryImplementMap(implementations, arrayOfNulls(implementations.size))
    }
}
