/*
 * Stores a canvas and view, then draws each bitmap passed to invoke through the view's matrix
 * using the view's paint.
 */
package com.bramerel.app.main.make.view

import android.graphics.Bitmap
import android.graphics.Canvas

class ModifyClipViewDrawResultClosure1x1(
        val canvas: Canvas,
        val view: ModifyClipView
) : Function1<Bitmap, Unit> {
    override fun invoke(it: Bitmap) {
        canvas.drawBitmap(it, view.matrix, view.paint)
    }
}
