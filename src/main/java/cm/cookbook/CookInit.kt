/*
 * Stores the server in UrlConfig, gives the shared CookBookFactory the application and registers
 * that factory with UtilsJson, then subscribes to font-size change events.
 */
package cm.cookbook

import android.app.Application
import cm.lib.utils.Bus
import cm.lib.utils.UtilsJson
import app.cache.CookBookFactory
import cookbook.sdk.core.UrlConfig
import cookbook.sdk.core.service.CookBookService

object CookInit {

    fun init(application: Application, server: String) {
        UrlConfig.setServer(server)
        CookBookFactory.sInstance.application = application
        UtilsJson.addFactory(CookBookFactory.sInstance)
        Bus.registerEventType("event_change_font_size") {
            // The service is taken from the factory each time the event fires, then refreshed.
            val mgr = CookBookFactory.sInstance.createInstance(CookBookService::class.java)
            mgr.refresh()
        }
    }
}
