/*
 * The same frame drawable is stretched over bitmapRect on screen and over the full bitmap in
 * resultBitmap, so the saved picture matches the preview at full resolution.
 */
package com.bramerel.app.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.bramerel.app.bean.PhotoFrameItem

/** The picture with a photo frame laid over it; resultBitmap is the framed picture. */
class FrameImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : EditLayerView(context, attrs) {

    private var frame: Drawable? = null

    fun setFrame(item: PhotoFrameItem?) {
        // No item or a resource id of 0 removes the frame.
        val res = item?.getFrameResId(context) ?: 0
        frame = if (res != 0) ContextCompat.getDrawable(context, res) else null
        invalidate()
    }

    val resultBitmap: Bitmap?
        get() {
            val b = bitmap ?: return null
            // Draws on a mutable ARGB_8888 copy, so the shown bitmap stays unframed; each read
            // makes a new copy.
            val out = b.copy(Bitmap.Config.ARGB_8888, true)
            frame?.let {
                it.bounds = Rect(0, 0, out.width, out.height)
                it.draw(Canvas(out))
            }
            return out
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val b = bitmap ?: return
        canvas.drawBitmap(b, toView, null)
        frame?.let {
            val r = Rect()
            // Drawable bounds are whole pixels, so the fitted picture area is rounded.
            bitmapRect.round(r)
            it.bounds = r
            it.draw(canvas)
        }
    }
}
