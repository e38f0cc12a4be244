/*
 * Suspend block for a LiveData builder that saves a non-empty foreground bitmap to a temp file and
 * emits its path, or null when the foreground is empty. Alongside the save, it rotates and
 * processes a copy of resultBmp and shows it in the activity's foreground image view. The view
 * update is posted to the UI thread because this block runs in a coroutine.
 */
package com.bramerel.app.main.make

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.lifecycle.LiveDataScope
import com.bramerel.app.R
import app.photo.album.ImageSaver
import app.ui.transform.BitmapHelper
import app.utils.BitmapUtils

class ClipHumanBodyActivityClipClosure1x1x1(
        private val foreground: Bitmap,
        private val activity: ClipHumanBodyActivity,
        private val portraitDegree: Int,
        private val resultBmp: Bitmap?) : suspend (LiveDataScope<String?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<String?>) {
        var tmpFGPath: String? = null
        if (!BitmapUtils.isEmptyBitmap(foreground)) {
            tmpFGPath = ImageSaver.saveToTemp(activity, foreground, portraitDegree)
            // Only resultBmp is rotated here; foreground was already passed with portraitDegree to
            // the saver. A degree of 0 reuses resultBmp unchanged.
            val result = if (portraitDegree != 0) {
                BitmapUtils.rotateBitmap(resultBmp, portraitDegree)
            } else {
                resultBmp
            }
            if (result != null) {
                BitmapHelper.processPixels(result)?.run {
                    activity.runOnUiThread { showForegroundBitmap(activity, this) }
                }
            }

        }
        // The path is emitted even when resultBmp is null or processing yields nothing, so
        // observers still get the saved file.
        scope.emit(tmpFGPath)
    }
}

private fun showForegroundBitmap(activity: ClipHumanBodyActivity, result: Bitmap) {
    activity.findViewById<ImageView>(R.id.imageForeground)!!.setImageBitmap(result)
}
