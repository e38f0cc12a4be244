package com.talletra.app

import android.app.Application

import cm.cookbook.CookInit
import cm.largeboard.middle.IModelApplication

class ModelApplication : IModelApplication() {

    /**
     * Each initializer receives the same application and server string, and later calls may depend
     * on earlier ones, so keep this order when adding or moving calls.
     */
    override fun onApplicationCreate(application: Application) {

        CookInit.init(application, "service.example")
        app.ids3.AppInitializer.init(application)
        app.ids2.AppInitializer.init(application)
        app.config.AppInitializer.init(application, "service.example")
        app.couplet.CoupletInitializer.init(application, "service.example")
        app.config2.AppInitializer.init(application, "service.example")
        app.buildinfo.BuildInfo.init(application, "service.example")
        app.learning.LearningSdk.init(application, "service.example")
    }

    /**
     * Step counting reads the body's movement, so it starts only once the user has agreed to the
     * policy. The SDK start that calls this is told again when the config arrives; counting
     * starts once, as a second start would register a second sensor.
     */
    override fun onAgreePolicy(application: Application) {
        if (!app.data.ServiceFactory.getInstance().createInstance(app.step.manager.StepManager::class.java).isRunning) {
            app.ids2.AppInitializer.startBackgroundTasks()
        }
    }
}
