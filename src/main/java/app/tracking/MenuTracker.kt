/*
 * Logs menu events under the menu page, with the caller choosing the action key.
 */
package app.tracking

object MenuTracker : BaseTracker() {
    override val pageName: String
        get() = "menu"

    fun trackClick(key2: String) {
        track(key2)
    }
}
