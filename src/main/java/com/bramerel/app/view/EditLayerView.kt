package com.bramerel.app.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Base of the editor's layers over the picture: keeps the picture fitted into the view (bitmapRect)
 * and maps between the view and the picture's own pixels.
 */
open class EditLayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    var bitmap: Bitmap? = null
        @JvmName("assignBitmap") private set
    protected val bitmapRect = RectF()
    protected val toView = Matrix()

    open fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        fit()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fit()
    }

    protected open fun fit() {
        val b = bitmap ?: return
        if (width == 0 || height == 0) return
        toView.setRectToRect(
            RectF(0f, 0f, b.width.toFloat(), b.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER
        )
        bitmapRect.set(0f, 0f, b.width.toFloat(), b.height.toFloat())
        toView.mapRect(bitmapRect)
    }

    /** From view to picture pixels. */
    protected fun toBitmap(): Matrix = Matrix().also { toView.invert(it) }
}
