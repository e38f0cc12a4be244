/*
 * Sends a HEAD request and converts the first Content-Length value, returning null when there are
 * no headers or the value is absent or not numeric.
 */
package com.bramerel.app.main.art

import com.bramerel.app.core.http.head
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToLong

class MaterialViewModelFetchMaterialSizeSizeClosure1x1(
    private val url: String
) : suspend (CoroutineScope) -> Long? {

    // Size taken from the Content-Length header, in kilobytes
    override suspend fun invoke(scope: CoroutineScope): Long? {
        val headers = head(url) ?: return null
        return headers["Content-Length"]
            ?.firstOrNull()
            ?.toLongOrNull()
            ?.let { (it / 1024.0f).roundToLong() }
    }
}
