/*
 * Holds the event-name string constant for tab changes.
 */
package app.ui

object EventNames {
    const val changeTabEvent = "event_change_tab"
}
