/*
 * Keeps an angle and two mirror flags and turns them into one matrix that pivots on a centre
 * point. That matrix is used both when drawing the layer's bitmap and when building resultBitmap,
 * and every setter redraws.
 */
package com.bramerel.app.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet

/** Turns and mirrors the picture; resultBitmap is the picture as shown. */
class RotateImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : EditLayerView(context, attrs) {

    var angle = 0f
        private set
    private var flipH = false
    private var flipV = false

    fun rotate(degrees: Float) {
        // Wraps past a full turn: 270 plus 180 gives 90. A negative sum keeps its sign, so -90
        // stays -90.
        angle = (angle + degrees) % 360
        invalidate()
    }

    fun setAngle(degrees: Float) {
        angle = degrees
        invalidate()
    }

    fun flipHorizontal() {
        flipH = !flipH
        invalidate()
    }

    fun flipVertical() {
        flipV = !flipV
        invalidate()
    }

    fun reset() {
        angle = 0f
        flipH = false
        flipV = false
        invalidate()
    }

    private fun transform(cx: Float, cy: Float) = Matrix().apply {
        // The mirror is posted before the turn, so the picture is flipped first and then rotated
        // about the same centre.
        postScale(if (flipH) -1f else 1f, if (flipV) -1f else 1f, cx, cy)
        postRotate(angle, cx, cy)
    }

    val resultBitmap: Bitmap?
        get() {
            val b = bitmap ?: return null
            // Pivots on the bitmap's own centre, and the new bitmap is sized to the turned bounds,
            // so a 90° turn of 400×300 gives 300×400.
            return Bitmap.createBitmap(b, 0, 0, b.width, b.height, transform(b.width / 2f, b.height / 2f), true)
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val b = bitmap ?: return
        canvas.save()
        canvas.concat(transform(width / 2f, height / 2f))
        canvas.drawBitmap(b, toView, null)
        canvas.restore()
    }
}
