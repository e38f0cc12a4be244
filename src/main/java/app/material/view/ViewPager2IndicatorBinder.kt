/*
 * Keeps a ViewPagerIndicator in step with a ViewPager2. bind copies the adapter's item count and
 * the current page into the indicator, then registers a page callback that moves the indicator on
 * every selection.
 */
package app.material.view

import androidx.viewpager2.widget.ViewPager2

import com.bramerel.app.view.ViewPagerIndicator

class ViewPager2IndicatorBinder(
    val viewPager2: ViewPager2,
    val indicator: ViewPagerIndicator,
) {

    var pageListener: ViewPager2.OnPageChangeCallback? = null

    fun bind() {
        // The count is read once, so a null adapter or a later change in size leaves the
        // indicator's count as it was.
        viewPager2.adapter?.let {
            indicator.itemCount = it.itemCount
        }
        indicator.currentIndex = viewPager2.currentItem
        pageListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicator.currentIndex = position
            }
        }
        // Each bind call registers another callback, so binding twice makes every page change
        // reach the indicator twice.
        viewPager2.registerOnPageChangeCallback(pageListener!!)
    }

    fun unbind() {
        pageListener?.let { viewPager2.unregisterOnPageChangeCallback(it) }
        pageListener = null
    }
}
