package app.common2

/**
 * Holds the shared log tag that ActivityLogger writes every lifecycle event under.
 */
object ActivityLogTag {
    const val TAG: String = "ActivityEvent"
}
