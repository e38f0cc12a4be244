/*
 * Manager contract that keeps MenuRefreshListener observers and broadcasts refresh to them.
 */
package app.cache.observer

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

interface MenuRefreshMgr : ICMMgr, ICMObserver<MenuRefreshListener> {

    fun refresh()

}
