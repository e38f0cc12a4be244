/*
 * Runs `query` with `maxSize` first, then assigns `mAlbumCache` as the album and calls `fillList`,
 * so the cache is assigned only after the query returns.
 */
package com.bramerel.app.core.album

import kotlinx.coroutines.CoroutineScope

class AlbumManagerStartScanAlbumClosure1x1x1(
    private val manager: AlbumManager,
    private val maxSize: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        manager.query(maxSize)
        manager.album = manager.mAlbumCache
        manager.fillList()
    }
}
