/*
 * Gives the shared BrainFactory the application, registers that factory with UtilsJson, and sets
 * the host that buildUrl reads.
 */
package app.config2

import android.app.Application
import app.config3.ApiConfig
import app.config3.BrainFactory
import cm.lib.utils.UtilsJson

object AppInitializer {

    fun init(application: Application, server: String) {
        val factory = BrainFactory.getInstance()
        factory.application = application
        UtilsJson.addFactory(factory)
        ApiConfig.host = server
    }
}
