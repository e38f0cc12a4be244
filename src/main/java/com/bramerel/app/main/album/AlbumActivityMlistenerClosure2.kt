/*
 * Factory function that returns a new AlbumListener on each call.
 */
package com.bramerel.app.main.album

object AlbumActivityMlistenerClosure2 : () -> AlbumListener {
    override fun invoke() = AlbumListener()
}
