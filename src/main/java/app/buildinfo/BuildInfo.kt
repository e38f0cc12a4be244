/*
 * Connects the answer module to the app by storing the application and server host and adding its
 * factory to UtilsJson.
 */
package app.buildinfo

import android.app.Application
import answer.core.AnswerConfig
import answer.core.AnswerFactory
import cm.lib.utils.UtilsJson

object BuildInfo {
    fun init(application: Application, server: String) {
        AnswerFactory.sInstance.application = application
        UtilsJson.addFactory(AnswerFactory.sharedFactory)
        AnswerConfig.serverHost = server
    }
}
