/*
 * Draws one indicator item, selected or not, into the given rectangle with the given paint.
 */
package app.material.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

interface IndicatorDrawer {

    fun draw(isSelected: Boolean, rectF: RectF, paint: Paint, canvas: Canvas)
}
