/*
 * Keeps a list of sticker bitmaps with their on-screen rectangles and draws them in order over the
 * layer below. A drag moves only the most recently added sticker. drawInto copies a base picture
 * and draws the same rectangles onto the copy through the matrix from toBitmap.
 */
package com.bramerel.app.main.image.sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import com.bramerel.app.view.EditLayerView

/** Stickers over the picture, the last one moved by dragging; drawInto puts them on the picture. */
class StickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : EditLayerView(context, attrs) {

    private val stickers = mutableListOf<Pair<Bitmap, RectF>>()
    private var lastX = 0f
    private var lastY = 0f

    fun addBitmap(sticker: Bitmap) {
        // Each sticker is a third of the view wide, keeps its aspect ratio and is centred; e.g. a
        // 900 px wide view and a 200×100 sticker give a 300×150 rectangle.
        val size = width / 3f
        val h = size * sticker.height / sticker.width
        stickers.add(sticker to RectF(width / 2f - size / 2, height / 2f - h / 2, width / 2f + size / 2, height / 2f + h / 2))
        invalidate()
    }

    fun clear() {
        stickers.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        stickers.forEach { (b, r) -> canvas.drawBitmap(b, null, r, null) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no stickers the touch is not taken, so it passes on.
        val last = stickers.lastOrNull() ?: return false
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            last.second.offset(event.x - lastX, event.y - lastY)
            invalidate()
        }
        // Updated on every event, so ACTION_DOWN sets the start point and each move shifts by the
        // distance since the last event.
        lastX = event.x
        lastY = event.y
        return true
    }

    /** The picture with the stickers drawn where they show. */
    fun drawInto(base: Bitmap): Bitmap {
        // With no stickers, the base itself is returned rather than a copy.
        if (stickers.isEmpty()) return base
        setBitmap(base)
        val out = base.copy(Bitmap.Config.ARGB_8888, true)
        val c = Canvas(out)
        // toBitmap is read after setBitmap(base), and its matrix maps the view rectangles onto the
        // copy.
        c.concat(toBitmap())
        stickers.forEach { (b, r) -> c.drawBitmap(b, null, r, null) }
        return out
    }
}
