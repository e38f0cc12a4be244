/*
 * Manager contract for reporting an event paired with a remote event name, for refreshing, and for
 * registering VisibilityListener observers.
 */
package app.exposure

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface ExposureMgr : ICMMgr, ICMObserver<VisibilityListener> {
    fun reportEvent(event: String, remoteEvent: String)

    fun refresh()
}
