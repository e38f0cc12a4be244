/*
 * Implemented by anything that must reload when a menu refresh is broadcast.
 */
package app.cache.observer

interface MenuRefreshListener {
    fun onRefresh()
}
