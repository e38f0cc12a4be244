/*
 * Does for the classic ViewPager what the ViewPager2 binder does: it copies the adapter count and
 * current page into the indicator, then listens for page selection.
 */
package app.material.view

import androidx.viewpager.widget.ViewPager

import com.bramerel.app.view.ViewPagerIndicator

class ViewPagerIndicatorBinder(
    val viewPager: androidx.viewpager.widget.ViewPager,
    val indicator: ViewPagerIndicator,
) {

    var pageListener: ViewPager.SimpleOnPageChangeListener? = null

    fun bind() {
        viewPager.adapter?.let {
            // The count is taken at bind time only, so the indicator misses later adapter changes.
            indicator.itemCount = it.count
        }
        indicator.currentIndex = viewPager.currentItem
        pageListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicator.currentIndex = position
            }
        }
        // Repeated bind calls add extra listeners, and every one of them updates the indicator.
        viewPager.addOnPageChangeListener(pageListener!!)
    }

    fun unbind() {
        pageListener?.let { viewPager.removeOnPageChangeListener(it) }
        pageListener = null
    }
}
