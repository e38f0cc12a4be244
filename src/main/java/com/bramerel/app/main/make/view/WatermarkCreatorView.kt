/*
 * Renders a watermark synchronously. It inflates the layout chosen by viewType, sets the text,
 * measures the view with no size limits, lays it out at its measured size and draws it into a new
 * bitmap that goes to the callback. The inflated view is never added to this container, and the
 * container itself stays invisible.
 */
package com.bramerel.app.main.make.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.watermark.WatermarkManager
import com.bramerel.app.R

/** Draws a name watermark from its template (one of three layouts) and hands the picture back. */
class WatermarkCreatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var callback: ((Bitmap) -> Unit)? = null

    fun setCallback(callback: (Bitmap) -> Unit) {
        this.callback = callback
    }

    fun createWatermark(viewType: Int, watermark: String) {
        val layout = when (viewType) {
            WatermarkManager.VIEW_TYPE_SECOND -> R.layout.template_watermark_nameh
            WatermarkManager.VIEW_TYPE_THIRD -> R.layout.template_watermark_namev
            else -> R.layout.template_watermark_name0
        }
        // With attachToRoot false, this container supplies only the layout params and does not
        // receive the child.
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        (view as? TextView ?: view.requireViewById<TextView>(R.id.textWatermark)).text = watermark
        val spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        // Each side is kept at least 1 px, because createBitmap rejects a zero width or height, as
        // with empty text.
        view.layout(0, 0, view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1))
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // With no callback set, the bitmap is discarded.
        callback?.invoke(bitmap)
    }

    init {
        visibility = View.INVISIBLE
    }
}
