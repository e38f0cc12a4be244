/*
 * Draws a 30 by 30 board of alternating gray and white squares. The square size comes from the
 * screen width, not from the drawable's bounds. The intrinsic width and height both report that
 * screen width, so the board is square. It is always drawn from the canvas origin, whatever bounds
 * are set.
 */
package app.ui.transform

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import app.core2.AppFactory
import cm.lib.utils.UtilsSize

class CheckerboardDrawable : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)  // 抗锯齿的画笔
    private val screenWidth = UtilsSize.getScreenWidth(AppFactory.getApplication())
    private val cellCount = 30                         // 当前画布宽高按比例分割的个数
    private val cellRect = Rect()                      // 每个最小单元矩形画布的尺寸

    /**
     * True for the gray cells, where row and column share parity: (0,0) and (1,1) are gray, (0,1)
     * is white.
     */
    private fun isLightCell(row: Int, col: Int): Boolean {
        return if (row % 2 == 0) {
            col % 2 == 0
        } else {
            col % 2 == 1
        }
    }

    override fun draw(canvas: Canvas) {
        // 逻辑其实就是将划分出来的每个最小单元尺寸的小矩形画在相应的位置上
        val cellSize = screenWidth / cellCount

        for (i in 0 until cellCount) {
            for (j in 0 until cellCount) {
                val isLight = isLightCell(i, j)

                paint.color = if (isLight) 0xffD6D6D6.toInt() else Color.WHITE

                // i sets the x offset and j the y offset while isLightCell takes i as row; parity
                // matching is symmetric, so the pattern is unchanged.
                val left = i * cellSize
                val top = j * cellSize
                val right = left + cellSize
                val bottom = top + cellSize

                cellRect.set(left, top, right, bottom)
                canvas.drawRect(cellRect, paint)
            }
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun getIntrinsicWidth(): Int = screenWidth

    override fun getIntrinsicHeight(): Int = screenWidth

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    /**
     * Reported opaque because every cell is painted with a fully opaque color.
     */
    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }
}
