/*
 * Lets the user pick a crop frame over the picture drawn by EditLayerView. The frame is kept in
 * view coordinates inside bitmapRect. It is rebuilt when the ratio changes or the layer refits,
 * moved or resized by touch, and mapped through toBitmap() into pixels when the crop is taken.
 */
package com.bramerel.app.main.image.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import com.bramerel.app.view.EditLayerView
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.min

/**
 * Crops the picture: a frame of the chosen width/height ratio (any ratio when it is -1) over the
 * picture; dragging inside moves it, dragging its bottom-right corner resizes it.
 */
class CropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : EditLayerView(context, attrs) {

    /**
     * Width divided by height; zero or less means free, and the frame then covers the whole
     * picture.
     */
    private var ratio = -1f
    val cropRect = RectF()
    private val dim = Paint().apply { color = Color.parseColor("#99000000") }
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4f
    }
    private var lastX = 0f
    private var lastY = 0f
    private var resizing = false

    fun setRatio(ratio: Float) {
        this.ratio = ratio
        resetRect()
        invalidate()
    }

    override fun fit() {
        super.fit()
        resetRect()
    }

    private fun resetRect() {
        if (bitmapRect.isEmpty) return
        if (ratio <= 0) {
            cropRect.set(bitmapRect)
            return
        }
        // The frame takes the picture's full width unless that makes it too tall: for a 1000×600
        // picture and ratio 1, h would be 1000, so the frame becomes 600×600, centred.
        var w = bitmapRect.width()
        var h = w / ratio
        if (h > bitmapRect.height()) {
            h = bitmapRect.height()
            w = h * ratio
        }
        cropRect.set(0f, 0f, w, h)
        cropRect.offset(bitmapRect.centerX() - w / 2, bitmapRect.centerY() - h / 2)
    }

    /** The part of the picture inside the frame. */
    fun getCroppedBitmap(): Bitmap? {
        val b = bitmap ?: return null
        val r = RectF(cropRect)
        toBitmap().mapRect(r)
        // Rounded and clamped so the crop starts inside the bitmap, is at least 1×1 and never runs
        // past its right or bottom edge.
        val left = r.left.roundToInt().coerceIn(0, b.width - 1)
        val top = r.top.roundToInt().coerceIn(0, b.height - 1)
        val w = r.width().roundToInt().coerceIn(1, b.width - left)
        val h = r.height().roundToInt().coerceIn(1, b.height - top)
        return Bitmap.createBitmap(b, left, top, w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val b = bitmap ?: return
        canvas.drawBitmap(b, toView, null)
        // The outer rectangle is drawn clockwise and the frame counter-clockwise, so under the
        // default winding fill the frame is a hole and only the area outside it is dimmed.
        val outside = Path().apply {
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(cropRect, Path.Direction.CCW)
        }
        canvas.drawPath(outside, dim)
        canvas.drawRect(cropRect, border)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A press to the right of and below the corner zone's start means resize,
                // including presses just outside the frame.
                resizing = event.x > cropRect.right - CORNER && event.y > cropRect.bottom - CORNER
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastX
                val dy = event.y - lastY
                if (resizing) resize(dx, dy) else move(dx, dy)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        // Returning true for every event keeps the gesture's move events coming to this view.
        return true
    }

    private fun move(dx: Float, dy: Float) {
        // Each step is clamped to keep the frame inside bitmapRect: with the frame 10 px from the
        // left edge, a drag of -30 moves it only -10.
        val x = dx.coerceIn(bitmapRect.left - cropRect.left, bitmapRect.right - cropRect.right)
        val y = dy.coerceIn(bitmapRect.top - cropRect.top, bitmapRect.bottom - cropRect.bottom)
        cropRect.offset(x, y)
    }

    private fun resize(dx: Float, dy: Float) {
        // Right and bottom first stay at least CORNER past left and top and within bitmapRect.
        // With a ratio, the bottom is then derived from the width (ratio 2 and width 400 give
        // height 200), and if that passes bitmapRect's bottom, the width is recomputed from the
        // remaining height.
        var right = min(bitmapRect.right, max(cropRect.left + CORNER, cropRect.right + dx))
        var bottom = min(bitmapRect.bottom, max(cropRect.top + CORNER, cropRect.bottom + dy))
        if (ratio > 0) {
            bottom = cropRect.top + (right - cropRect.left) / ratio
            if (bottom > bitmapRect.bottom) {
                bottom = bitmapRect.bottom
                right = cropRect.left + (bottom - cropRect.top) * ratio
            }
        }
        cropRect.right = right
        cropRect.bottom = bottom
    }

    companion object {
        private const val CORNER = 60f
    }
}
