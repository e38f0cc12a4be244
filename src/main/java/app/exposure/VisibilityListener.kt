/*
 * Listener for visibility and active-state changes; both methods default to doing nothing, so an
 * implementer overrides only the ones it needs.
 */
package app.exposure

interface VisibilityListener {
    fun onVisibleChanged(isVisible: Boolean) {}

    fun onActiveChanged(isActive: Boolean) {}
}
