package lib

import android.app.Application
import app.pull.PullFactory
import cm.lib.utils.UtilsJson

object WeatherInitializer {

    /**
     * Base URL of the weather API; the requests' paths are relative to it.
     */
    @JvmStatic
    var host = ""

    /**
     * Must run before any weather manager is created: they all read PullFactory's application.
     */
    @JvmStatic
    fun init(application: Application, server: String) {
        PullFactory.setApplication(application)
        UtilsJson.addFactory(PullFactory.getInstance())
        host = server
    }
}
