/*
 * Finishes a bokeh edit by flattening the bokeh bitmap with an optional clip layer, caching the
 * result and handing it back to the editor. As a coroutine body it shows loading and closes the
 * panel first, writes the file on the IO dispatcher, then updates the UI once that returns.
 */
package com.bramerel.app.main.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.widget.ImageView
import com.bramerel.app.R
import app.utils.BitmapUtils
import app.common2.hide
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditImageActivityGetConsoleViewOnSaveClosure1x1(
    val activity: EditImageActivity,
    val bokehBmp: Bitmap,
    val clipBmp: Bitmap?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading()
        activity.closePanel()
        // Canvas only draws into mutable bitmaps, so a mutable ARGB_8888 copy is made and bokehBmp
        // itself is left unchanged.
        val tmpBmp = Bitmap.createBitmap(bokehBmp).copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(tmpBmp)
        if (clipBmp != null) {
            // The identity matrix draws the clip layer at the top-left corner.
            canvas.drawBitmap(clipBmp, Matrix(), null)
        }
        // onBokenSaved is called only when the write succeeds; a failed save skips it silently.
        withContext(Dispatchers.IO) {
            activity.bokenView.originBitmap = tmpBmp
            val file = File(activity.cacheDir, "bokeh.png")
            if (BitmapUtils.saveBitmap(tmpBmp, file)) {
                activity.onBokenSaved(file.absolutePath)
            }
        }
        activity.findViewById<ImageView>(R.id.view_bokeh)!!.hide()
        activity.imageEditor.setBitmap(tmpBmp, true)
        activity.hideLoading()
        activity.bokenView.bokenBmp = null
    }
}
