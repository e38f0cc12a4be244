/*
 * Implements menu refresh by passing onRefresh to the inherited notifyListener for its registered
 * listeners.
 */
package app.cache.observer

import cm.lib.core.im.CMObserver

class MenuRefreshObserver : CMObserver<MenuRefreshListener>(), MenuRefreshMgr {

    override fun refresh() {
        notifyListener { listener -> listener.onRefresh() }
    }
}
