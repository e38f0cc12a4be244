/*
 * Runs one-time setup guarded by a flag. ensureInitialized calls prepare and then initSdkModule
 * only while the flag is false. setInitialized can clear the flag, which makes the next call run
 * the setup again.
 */
package app.ui

import android.content.Context
import app.core.MyFactory
import app.core.sdk.HotListManager

object AppInitializer {
    private var initialized: Boolean = false

    fun isInitialized(): Boolean = initialized

    private fun prepare(context: Context) {
    }


    private fun initSdkModule(context: Context) {
        MyFactory.getInstance().createInstance(HotListManager::class.java).init()
    }

    fun ensureInitialized(context: Context) {
        if (initialized) return
        prepare(context)
        initSdkModule(context)
        // Set only after both steps, so an exception leaves the flag false and a later call
        // retries.
        initialized = true
    }

    fun setInitialized(value: Boolean) {
        initialized = value
    }
}
