/*
 * Holds the "index" key string as a shared compile-time constant.
 */
package app.ui.banner

object IndexConstants {
    const val INDEX_KEY = "index"
}
