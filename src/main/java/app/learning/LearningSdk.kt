/*
 * Gives the application to LearningFactory and sets the API host, which stays empty in ApiUrls
 * until this runs.
 */
package app.learning

import android.app.Application
import app.learning.core.ApiUrls
import app.learning.core.LearningFactory

object LearningSdk {
    fun init(application: Application,server:String) {
        LearningFactory.instance.application = application
        ApiUrls.host = server
    }
}
