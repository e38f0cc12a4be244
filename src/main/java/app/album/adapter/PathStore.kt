/*
 * Process-wide mutable holder for one nullable path string, null until something sets it.
 */
package app.album.adapter

object PathStore {
    var  path:String? =null
}
