/*
 * Carries a bitmap, an optional watermark path, the activity and an ad flag into a coroutine body
 * that forwards them unchanged to a second block run on the main dispatcher.
 */
package com.bramerel.app.main.animefilter

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * As a suspend CoroutineScope receiver function type, an instance can be handed directly to a
 * coroutine builder as its body.
 */
class AnimFilterActivitySaveBitmapSaveFunClosure1x1(
    private val bitmapFromView: Bitmap,
    private val defaultWatermarkLocalPath: String?,
    private val activity: AnimFilterActivity,
    private val showAd: Boolean
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Hands the save work off to the dispatcher and waits for it to finish
        withContext(
            Dispatchers.Main,
            AnimFilterActivitySaveBitmapSaveFunClosure1x1x1(
                bitmapFromView,
                defaultWatermarkLocalPath,
                activity,
                showAd
            )
        )
    }
}
