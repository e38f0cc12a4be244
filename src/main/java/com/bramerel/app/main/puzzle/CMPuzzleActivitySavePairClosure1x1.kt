/*
 * Renders the puzzle preview view into a bitmap and saves it as a temporary JPEG. When
 * watermarking is on, it stamps the default watermark into the bottom-right corner of that same
 * bitmap, saves it again into DCIM/Camera and stores that path on the activity. It runs as a
 * suspend function over a coroutine scope and returns the temporary path paired with the watermark
 * file path.
 */
package com.bramerel.app.main.puzzle

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Environment
import app.photo.album.ImageSaver
import app.watermark.WatermarkManager
import app.common2.intDpToPx
import app.common2.saveBitmapToDirectory
import kotlinx.coroutines.CoroutineScope
import java.io.File

class CMPuzzleActivitySavePairClosure1x1(
    private val activity: CMPuzzleActivity,
    private val addWaterMark: Boolean
) : suspend (CoroutineScope) -> Pair<String?, String?> {

    override suspend fun invoke(scope: CoroutineScope): Pair<String?, String?> {
        // 使用canvas绘制组合后的图
        val width = activity.binding.previewView.width
        val height = activity.binding.previewView.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        var canvas = Canvas(bitmap)
        activity.binding.previewView.draw(canvas)

        // Saved before any watermark is drawn, so this copy stays unmarked.
        val savePath = ImageSaver.saveJpegToTemp(activity, bitmap)
        val water = WatermarkManager.getDefaultWatermarkPath(activity)
        if (addWaterMark) {
            val waterBmp = BitmapFactory.decodeFile(water)
            val rect = Rect(0, 0, 70.intDpToPx, 35.intDpToPx)
            // Anchors the stamp at the bottom-right corner: at 3 px per dp on a 1080-wide view, 70
            // dp is 210 px, so x is 870.
            val x = width - rect.width().toFloat()
            val y = height - rect.height().toFloat()
            canvas.save()
            canvas.translate(x, y)
            canvas.drawBitmap(waterBmp, null, rect, null)
            canvas.restore()
            val path = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").absolutePath
            activity.pathWithWater = activity.saveBitmapToDirectory(bitmap, path)
        }
        return savePath to water
    }
}
