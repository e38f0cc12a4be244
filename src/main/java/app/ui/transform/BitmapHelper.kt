/*
 * Checks bitmaps and recolors their pixels in place. checkBitmap and processPixels both return
 * null for a null, zero-sized or recycled bitmap. processPixels visits every pixel column by
 * column and writes into the same bitmap it was given, so that bitmap must be mutable or setPixel
 * throws.
 */
package app.ui.transform

import android.graphics.Bitmap
import android.graphics.Color

object BitmapHelper {

    fun loadBitmap(path : String?, bitmap : Bitmap?) : Bitmap? {
        return null
    }

    /**
     * The hex literal exceeds Int.MAX_VALUE and is a Long, so toInt keeps the same 32 ARGB bits as
     * an Int.
     */
    const val WHITE_REPLACEMENT = 0xC5F25959.toInt()

    fun checkBitmap(bitmap : Bitmap?) : Bitmap? {
        return if (bitmap == null || bitmap.width == 0 || bitmap.height == 0) {
            null
        } else if (bitmap.isRecycled) {
            null
        } else {
            bitmap
        }
    }

    // 黑色像素变为透明，白色像素替换为 WHITE_REPLACEMENT，其余保持不变
    fun processPixels(bitmap : Bitmap?) : Bitmap? {
        if (bitmap == null || bitmap.width == 0 || bitmap.height == 0) {
            return null
        }
        if (bitmap.isRecycled) {
            return null
        }
        val numWidth = bitmap.width
        val numHeight = bitmap.height
        for (w in 0 until numWidth) {
            for (h in 0 until numHeight) {
                // The recycled check is repeated per pixel because getPixel and setPixel throw on
                // a recycled bitmap, and the bitmap may be recycled while this loop runs.
                if (bitmap.isRecycled) {
                    return null
                }
                var pixel = bitmap.getPixel(w, h)
                // Only exact opaque black and opaque white match; the 0 written here is fully
                // transparent.
                if (pixel == Color.BLACK) {
                    pixel = 0
                } else if (pixel == Color.WHITE) {
                    pixel = WHITE_REPLACEMENT
                }
                if (bitmap.isRecycled) {
                    return null
                }
                bitmap.setPixel(w, h, pixel)
            }
        }
        return bitmap
    }

    const val DEFAULT_COLOR: Int = 0xFFFC7044.toInt()
}
