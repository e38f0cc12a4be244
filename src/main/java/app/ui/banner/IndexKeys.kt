/*
 * Compile-time string keys for an index and its parent index.
 */
package app.ui.banner

object IndexKeys {
    const val INDEX_KEY = "index"
    const val PARENT_INDEX_KEY = "parent_index"
}
