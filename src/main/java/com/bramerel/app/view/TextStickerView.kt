/*
 * Holds one string, its paint and a position in view coordinates. onDraw shows the text there,
 * touches move it, and drawInto repeats the same drawing on a copy of a bitmap so the saved
 * picture matches the screen.
 */
package com.bramerel.app.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent

/** A line of text over the picture, moved by dragging; drawInto puts it on the picture. */
class TextStickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : EditLayerView(context, attrs) {

    var text: String = ""
        set(value) {
            field = value
            invalidate()
        }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 64f
        textAlign = Paint.Align.CENTER
    }
    /**
     * -1 means not placed yet; the first draw and drawInto both fall back to the view's centre.
     */
    private var x = -1f
    private var y = -1f

    fun setTextColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setTypeface(typeface: Typeface?) {
        paint.typeface = typeface
        invalidate()
    }

    fun clear() {
        text = ""
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (text.isEmpty()) return
        if (x < 0) {
            x = width / 2f
            y = height / 2f
        }
        // With centred alignment, x is the middle of the text and y its baseline.
        canvas.drawText(text, x, y, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false with no text lets touches reach the views underneath. Otherwise every
        // event, down included, moves the text to the finger.
        if (text.isEmpty()) return false
        x = event.x
        y = event.y
        invalidate()
        return true
    }

    /** The picture with the text drawn where it shows. */
    fun drawInto(base: Bitmap): Bitmap {
        if (text.isEmpty()) return base
        setBitmap(base)
        val out = base.copy(Bitmap.Config.ARGB_8888, true)
        val c = Canvas(out)
        // The position is in view coordinates, so the canvas takes toBitmap() to carry it onto the
        // copy; the 64 px text size scales with that matrix too.
        c.concat(toBitmap())
        c.drawText(text, if (x < 0) width / 2f else x, if (y < 0) height / 2f else y, paint)
        return out
    }
}
