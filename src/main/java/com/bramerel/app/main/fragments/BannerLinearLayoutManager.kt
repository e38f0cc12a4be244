/*
 * Lays out RecyclerView items along the given ViewPager2's orientation and sizes its off-screen
 * layout space from that pager. The extra space comes from the pager's offscreen page limit times
 * the page size, measured on the pager's first child. Requests to scroll a child into view are
 * refused. Smooth scrolls go through a slower scroller that aligns the target to the start.
 */
package com.bramerel.app.main.fragments

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class BannerLinearLayoutManager(
    val context: Context,
    val viewPager: ViewPager2
): LinearLayoutManager(context) {

    class BannerLinearSmoothScroller(context: Context): LinearSmoothScroller(context) {

        /**
         * The scroll speed is 150 ms per inch divided by densityDpi. At 480 dpi that is 0.3125 ms
         * per pixel, so a 1080 px page takes about 337 ms.
         */
        private val MILLISECONDS_PER_INCH = 150f

        /**
         * 移动一个像素需要的时间，时间越长速度越慢
         * @return float  The time (in ms) it should take for the scroller to
         *     scroll 1 pixel.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float = MILLISECONDS_PER_INCH / displayMetrics!!.densityDpi


        /**
         * Passing SNAP_TO_START ignores the caller's preference.
         */
        override fun calculateDxToMakeVisible(view: View?, snapPreference: Int): Int {
            // Always align the target view to the start
            return super.calculateDxToMakeVisible(view, SNAP_TO_START)
        }
    }

    init {
        // The layout axis must match the pager, or page sizes and extra space would be measured on
        // the wrong axis.
        orientation = viewPager.orientation
    }

    /**
     * The pager must already have a child, or reading its width throws. The result is that child's
     * size on the scroll axis minus its padding.
     */
    private fun getPageSize(): Int {
        val r = viewPager.getChildAt(0)
        return if (viewPager.orientation==ViewPager2.ORIENTATION_HORIZONTAL) {
            r.width - r.paddingLeft - r.paddingRight
        } else {
            r.height - r.paddingTop - r.paddingBottom
        }
    }

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        val offscreenPageLimit = viewPager.offscreenPageLimit
        // The default limit keeps the stock extra-space calculation.
        if (offscreenPageLimit==ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            // Use the default extra space unless a limit is set
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
            return
        }
        val pageSize = getPageSize()
        // Slot 0 is the start side and slot 1 the end side. With a 1000 px page and a limit of 2,
        // each side gets 2000 px.
        extraLayoutSpace[0] = pageSize * offscreenPageLimit
        extraLayoutSpace[1] = pageSize * offscreenPageLimit
    }

    /**
     * Returning false means no scroll happens, so focus or accessibility requests cannot move the
     * pages.
     */
    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
        focusedChildVisible: Boolean
    ): Boolean {
        // Ignore requests to scroll a child into view
        return false
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?,
                                        position: Int) {
        // The superclass call starts the stock scroller. Starting the banner scroller right after
        // stops and replaces it, so only the slower, start-aligned scroll runs.
        super.smoothScrollToPosition(recyclerView, state, position)
        val smoothScroller = BannerLinearSmoothScroller(recyclerView!!.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
