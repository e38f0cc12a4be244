/*
 * Shows its drawable with FIT_CENTER and reports the on-screen rectangle the drawable fills.
 */
package com.bramerel.app.view.imagezoom

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The editor's picture, fitted into the view; bitmapRect is where it shows. */
class ImageViewTouch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    val bitmapRect: RectF?
        get() {
            val d = drawable ?: return null
            val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            imageMatrix.mapRect(rect)
            // imageMatrix leaves out the padding, so it is added here. A 1000×500 drawable in a
            // 500×500 view with no padding maps to (0, 125, 500, 375).
            rect.offset(paddingLeft.toFloat(), paddingTop.toFloat())
            return rect
        }
}
