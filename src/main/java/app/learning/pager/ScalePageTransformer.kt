/*
 * Scales ViewPager2 pages by their offset from the centre. The centred page is full size, and
 * pages one position or more away shrink to 0.85. The pivot moves so that shrinking pulls each
 * page toward the centre. Elevation falls with distance, so the centred page draws above its
 * neighbours.
 */
package app.learning.pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ScalePageTransformer : ViewPager2.PageTransformer {
    companion object {
        const val DEFAULT_SCALE = 0.85f
        const val HALF_FACTOR = 0.5f
    }

    private val scale: Float = DEFAULT_SCALE

    override fun transformPage(page: View, position: Float) {
        page.elevation = -abs(position)
        val pageWidth = page.width
        val pageHeight = page.height
        page.pivotY = (pageHeight / 2).toFloat()
        page.pivotX = (pageWidth / 2).toFloat()
        when {
            position < -1.0f -> {
                page.scaleX = scale
                page.scaleY = scale
                page.pivotX = pageWidth.toFloat()
            }
            position <= 1.0f -> {
                if (position < 0.0f) {
                    // Linear from 0.85 at -1 to 1 at 0: position -0.5 gives 0.5 * 0.15 + 0.85 =
                    // 0.925, with pivotX at 0.75 of the width.
                    val scaleFactor = (1f + position) * (1f - scale) + scale
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                    page.pivotX = pageWidth * (HALF_FACTOR + (-position * HALF_FACTOR))
                } else {
                    // Mirror case: position 0.5 gives 0.925 with pivotX at 0.25 of the width, so
                    // the page shrinks toward its left edge.
                    val scaleFactor = (1f - scale) * (1f - position) + scale
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                    page.pivotX = pageWidth * ((1 - position) * HALF_FACTOR)
                }
            }
            else -> {
                page.pivotX = 0f
                page.scaleX = scale
                page.scaleY = scale
            }
        }
    }
}
