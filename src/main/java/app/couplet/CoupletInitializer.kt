/*
 * Prepares the couplet module. init stores the Application in the shared CoupletFactory, registers
 * that factory with UtilsJson, and sets the host that CoupletConfig.buildUrl puts into request
 * URLs. It must run before any of these are used.
 */
package app.couplet

import android.app.Application
import app.couplet.data.CoupletConfig
import app.couplet.data.CoupletFactory
import cm.lib.utils.UtilsJson

object CoupletInitializer {

    fun init(application: Application, server: String) {
        // application is lateinit, so CoupletFactory.getApplication throws until this line has
        // run.
        CoupletFactory.sInstance.application = application
        UtilsJson.addFactory(CoupletFactory.getInstance())
        CoupletConfig.host = server
    }



}
