/*
 * Saves an edited bitmap off the main thread, stores both resulting paths on the activity, then
 * hands control back to the UI thread for the save ad.
 */
package com.bramerel.app.main.image

import android.graphics.Bitmap
import app.utils.BitmapUtils
import app.photo.album.ImageSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditImageActivitySaveBitmapSaveFunClosure1x1(
    private val bitmapFromView: Bitmap,
    private val defaultWatermarkLocalPath: String,
    private val activity: EditImageActivity,
    private val showAd: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // A recycled bitmap cannot be copied, so the whole save, including the ad step, is
            // skipped.
            if (bitmapFromView.isRecycled) return@withContext
            // Watermarked copy goes to the camera folder, the plain bitmap to a temp file
            val bitmap = bitmapFromView.copy(Bitmap.Config.ARGB_8888, true)
            // Draws into the mutable copy, so the source bitmap stays unmarked for the temp save
            // below.
            BitmapUtils.drawWatermark(BitmapUtils.loadWatermark(defaultWatermarkLocalPath, 300, 300), bitmap, 300, 0, 0, false)
            val cameraPath = ImageSaver.saveToCamera(bitmap)
            ImageSaver.scanFile(cameraPath)
            activity.cameraPath = cameraPath

            activity.tempPath = ImageSaver.saveToTemp(activity, bitmapFromView)

            // Posted to the UI thread, so it runs only after both paths are assigned.
            activity.runOnUiThread { runAfterSave(activity, showAd) }
        }
    }
}

private fun runAfterSave(activity: EditImageActivity, showAd: Boolean) {
    activity.showSaveAd(showAd)
}
