/*
 * Stores the application in JokeFactory and the server host in JokeApi, which builds request URLs
 * from it.
 */
package app.joke

import android.app.Application
import app.joke.core.JokeApi
import app.joke.core.JokeFactory

object JokeInitializer {

    fun init(application: Application, server: String) {
        JokeFactory.getFactory().application = application
        JokeApi.host = server
    }
}
