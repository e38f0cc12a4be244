/*
 * Scales ViewPager2 pages by their distance from the centre, down to 85% once a page is a full
 * width away. It also slides the horizontal pivot toward the centred page. The pivot values at
 * position ±1 match the off-screen branches, so pages do not jump when crossing those bounds.
 * Elevation orders overlapping pages so the nearest page draws on top.
 */
package app.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ScalePageTransformer : ViewPager2.PageTransformer {

    private val minScale = DEFAULT_MIN_SCALE

    override fun transformPage(view: View, position: Float) {
        // The centred page gets 0 and a half-off page gets -0.5, so overlapping neighbours draw
        // beneath the current page.
        view.elevation = -abs(position)

        val pageWidth = view.width
        val pageHeight = view.height
        view.pivotY = (pageHeight / 2).toFloat()
        // This is only a default, because every branch below sets pivotX again.
        view.pivotX = (pageWidth / 2).toFloat()
        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.scaleX = minScale
                view.scaleY = minScale
                // Equals the pivot the [-1,0) branch reaches at position -1.
                view.pivotX = pageWidth.toFloat()
            }
            position <= 1 -> { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                if (position < 0) {
                    // At position -0.5, scale = 0.5 * 0.15 + 0.85 = 0.925; at -1 it reaches
                    // minScale.
                    val scale = (1 + position) * (1 - minScale) + minScale
                    view.scaleX = scale
                    view.scaleY = scale
                    // At -0.5 the pivot is 0.75 * width, and at -1 it is the full width.
                    view.pivotX = pageWidth * (HALF_FACTOR + (-position * HALF_FACTOR))
                } else {
                    val scale: Float = (1 - position) * (1 - minScale) + minScale
                    view.scaleX = scale
                    view.scaleY = scale
                    // At 0.5 the pivot is 0.25 * width, and at 1 it is 0, matching the right
                    // off-screen branch.
                    view.pivotX = pageWidth * ((1 - position) * HALF_FACTOR)
                }
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.pivotX = 0f
                view.scaleX = minScale
                view.scaleY = minScale
            }
        }
    }

    companion object {
        private const val DEFAULT_MIN_SCALE = 0.85f
        private const val HALF_FACTOR = 0.5f
    }
}
