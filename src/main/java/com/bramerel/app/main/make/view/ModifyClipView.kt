/*
 * Keeps a view-sized ARGB mask in which painted pixels mark the kept area. In edit mode the photo
 * is drawn through imageMatrix and a red copy of the mask is laid over it. In result mode the
 * photo is cut by the mask with DST_IN inside an offscreen layer. setImages must run first and
 * runs again on every size change, rebuilding the mask from the cut-out. Each touch-down pushes a
 * copy of the live mask onto the undo list before strokes paint into it, and undo and redo swap
 * the live mask with list entries and report the new state through the step listener.
 */
package com.bramerel.app.main.make.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Fixes a cut-out by hand: the photo is shown with the kept part tinted; the brush adds to the kept
 * part and the eraser takes from it, each stroke a step that can be undone and redone (the last
 * MAX_STEPS strokes, each kept as a full-size copy of the mask). The result
 * view shows the photo through the kept part only, which is what drawing the view saves.
 */
class ModifyClipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    val clipPaint = Paint(Paint.FILTER_BITMAP_FLAG).apply { alpha = 120 }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.WHITE
    }
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3f
    }
    /**
     * DST_IN keeps the photo already in the layer only where the mask has alpha, scaling the
     * photo's alpha by the mask's alpha.
     */
    private val maskIn = Paint(Paint.FILTER_BITMAP_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) }

    private var origin: Bitmap? = null
    private var clip: Bitmap? = null
    private var degrees = 0
    /**
     * This is the live mask that strokes draw into. undo and redo replace this reference rather
     * than copying pixels.
     */
    private var mask: Bitmap? = null
    /**
     * A reusable buffer for tintOf, recreated only when the mask's size changes.
     */
    private var tint: Bitmap? = null
    private val imageMatrix = Matrix()
    private val undoSteps = ArrayList<Bitmap>()
    private val redoSteps = ArrayList<Bitmap>()
    private var stepListener: ((Boolean, Boolean) -> Unit)? = null
    private var erase = false
    private var showResult = false
    private var showGuide = false
    private var cursorOffset = 0f
    /**
     * These are raw touch coordinates, without the cursor offset applied. The offset is subtracted
     * once wherever they are used.
     */
    private var lastX = 0f
    private var lastY = 0f
    private var touching = false

    init {
        // The default brush is 40 px wide until setPaintStrokeWidth changes it.
        strokePaint.strokeWidth = 40f
    }

    /** The photo (turned by degrees) and the cut-out so far, both fitted to this view (again when its size changes). */
    fun setImages(originBitmap: Bitmap, clipBitmap: Bitmap?, degrees: Int) {
        origin = originBitmap
        clip = clipBitmap
        this.degrees = degrees
        // Before layout, the images are only stored. onSizeChanged calls back here once the view
        // has a size.
        if (width == 0 || height == 0) return
        // A turn of 90 or 270 degrees swaps the sides. For example, a 4000x3000 photo at 90
        // degrees gives w=3000 and h=4000.
        val w = if (degrees % 180 != 0) originBitmap.height else originBitmap.width
        val h = if (degrees % 180 != 0) originBitmap.width else originBitmap.height
        imageMatrix.reset()
        // Rotating about the origin moves the image into negative coordinates. mapRect finds the
        // turned bounds, and translating by -left,-top brings them back to 0,0. For the 4000x3000
        // photo at 90 degrees the bounds are x -3000..0, so it shifts by +3000. Scaling then
        // stretches each side to the view separately, for example 1080/3000 = 0.36.
        imageMatrix.postRotate(degrees.toFloat())
        val turned = RectF(0f, 0f, originBitmap.width.toFloat(), originBitmap.height.toFloat())
        imageMatrix.mapRect(turned)
        imageMatrix.postTranslate(-turned.left, -turned.top)
        imageMatrix.postScale(width * 1f / w, height * 1f / h)
        // The cut-out is stretched to fill the view. With no cut-out the mask stays fully
        // transparent, so nothing is kept.
        val m = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        if (clipBitmap != null) {
            Canvas(m).drawBitmap(clipBitmap, null, RectF(0f, 0f, width.toFloat(), height.toFloat()), paint)
        }
        mask = m
        // The history is cleared here. Because a size change also comes through here, it rebuilds
        // the mask from clip, which drops every stroke made so far.
        undoSteps.clear()
        redoSteps.clear()
        notifySteps()
        invalidate()
    }

    fun setStepListener(listener: (canGoBack: Boolean, canGoForward: Boolean) -> Unit) {
        stepListener = listener
    }

    private fun notifySteps() {
        stepListener?.invoke(undoSteps.isNotEmpty(), redoSteps.isNotEmpty())
    }

    fun undo() {
        val m = mask ?: return
        if (undoSteps.isEmpty()) return
        // Each list entry is its own bitmap, so the current mask can move to the redo list as it
        // is.
        redoSteps.add(m)
        mask = undoSteps.removeAt(undoSteps.lastIndex)
        notifySteps()
        invalidate()
    }

    fun redo() {
        val m = mask ?: return
        if (redoSteps.isEmpty()) return
        undoSteps.add(m)
        mask = redoSteps.removeAt(redoSteps.lastIndex)
        notifySteps()
        invalidate()
    }

    fun setCutMode() {
        erase = false
    }

    fun setEraseMode() {
        erase = true
    }

    fun setShowResult(show: Boolean) {
        showResult = show
        invalidate()
    }

    fun setShowGuideLine(show: Boolean) {
        showGuide = show
        invalidate()
    }

    /** How far above the finger the brush draws, as a share of the view's height (-1..1). */
    fun setCursorOffset(offset: Float) {
        cursorOffset = offset
        invalidate()
    }

    fun setPaintStrokeWidth(width: Int) {
        strokePaint.strokeWidth = width.coerceAtLeast(1).toFloat()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        origin?.let { setImages(it, clip, degrees) }
    }

    /** The photo through the kept part, at this view's size. */
    fun getResultBitmap(): Bitmap? {
        if (origin == null || mask == null) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawResult(Canvas(bitmap))
        return bitmap
    }

    private fun drawResult(canvas: Canvas) {
        val o = origin ?: return
        val m = mask ?: return
        // The offscreen layer limits DST_IN to the photo just drawn. Without it, the mask would
        // also cut whatever lies beneath this view.
        val save = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawBitmap(o, imageMatrix, paint)
        canvas.drawBitmap(m, 0f, 0f, maskIn)
        canvas.restoreToCount(save)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val o = origin ?: return
        if (showResult) {
            drawResult(canvas)
        } else {
            canvas.drawBitmap(o, imageMatrix, null)
            mask?.let { m ->
                val t = tintOf(m)
                ModifyClipViewOnDrawClosure1x2(canvas, this).invoke(t)
            }
        }
        if (showGuide || touching) {
            // While touching, the circle follows the brush point, lifted by the offset; otherwise
            // it sits at the centre. Its radius is half the stroke width, so it matches the drawn
            // line.
            val cy = if (touching) lastY - cursorOffset * height / 2 else height / 2f
            val cx = if (touching) lastX else width / 2f
            canvas.drawCircle(cx, cy, strokePaint.strokeWidth / 2, guidePaint)
        }
    }

    /** The kept part painted red, to lay over the photo. */
    private fun tintOf(m: Bitmap): Bitmap {
        // The buffer is cleared first, then the mask is drawn into it. SRC_IN red then keeps red
        // only where the mask has alpha.
        val t = tint?.takeIf { it.width == m.width && it.height == m.height }
            ?: Bitmap.createBitmap(m.width, m.height, Bitmap.Config.ARGB_8888).also { tint = it }
        t.eraseColor(Color.TRANSPARENT)
        val c = Canvas(t)
        c.drawBitmap(m, 0f, 0f, null)
        c.drawColor(Color.RED, PorterDuff.Mode.SRC_IN)
        return t
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves events unconsumed when there is no mask or while the result is
        // shown.
        val m = mask ?: return false
        if (showResult) return false
        val x = event.x
        // The brush point is lifted above the finger. For example, an offset of 0.5 in a view 1600
        // px tall lifts it by 0.5*1600/2 = 400 px.
        val y = event.y - cursorOffset * height / 2
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A snapshot is taken before the first stroke, so undo restores the mask to its
                // state before the touch. Past MAX_STEPS the oldest snapshot is dropped. A new
                // stroke clears redo.
                undoSteps.add(m.copy(Bitmap.Config.ARGB_8888, true))
                if (undoSteps.size > MAX_STEPS) undoSteps.removeAt(0)
                redoSteps.clear()
                notifySteps()
                touching = true
                // A zero-length line with a round cap paints a dot where the finger lands.
                stroke(m, x, y, x, y)
            }
            // The previous point is recomputed from raw lastY with the current offset, so
            // consecutive segments join.
            MotionEvent.ACTION_MOVE -> stroke(m, lastX, lastY - cursorOffset * height / 2, x, y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touching = false
        }
        lastX = event.x
        lastY = event.y
        invalidate()
        return true
    }

    private fun stroke(m: Bitmap, x0: Float, y0: Float, x1: Float, y1: Float) {
        // CLEAR makes the pixels under the stroke transparent. With no xfermode the stroke paints
        // opaque white, which counts as kept.
        strokePaint.xfermode = if (erase) PorterDuffXfermode(PorterDuff.Mode.CLEAR) else null
        Canvas(m).drawLine(x0, y0, x1, y1, strokePaint)
    }

    /**
     * Drops the bitmaps and history. Until setImages is called again, onDraw draws nothing,
     * touches are refused, and a size change does not rebuild the mask.
     */
    fun release() {
        undoSteps.clear()
        redoSteps.clear()
        mask = null
        tint = null
        origin = null
    }

    private companion object {
        const val MAX_STEPS = 10
    }
}
