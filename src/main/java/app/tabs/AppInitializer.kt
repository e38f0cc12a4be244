/*
 * Startup hook: subclasses must handle application creation, while policy agreement defaults to
 * doing nothing.
 */
package app.tabs

import android.app.Application

abstract class AppInitializer {
    abstract fun onApplicationCreate(application: Application)
    open fun onAgreePolicy(application: Application) {}
}
