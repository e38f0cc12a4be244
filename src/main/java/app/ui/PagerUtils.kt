/*
 * Sets up a ViewPager2 so neighbouring pages show beside the current one. It pads the internal
 * RecyclerView, turns off clipping to that padding and adds a margin between pages.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import cm.largeboard.R

fun ViewPager2.setupPager(){
    offscreenPageLimit = 1
    // The cast assumes the pager's first child is its RecyclerView and throws otherwise.
    val v = this.getChildAt(0) as RecyclerView
    // Horizontal padding is twice common_20dp on each side, and vertical padding is common_20dp
    // plus common_10dp.
    val padding = v.resources.getDimensionPixelOffset(R.dimen.common_20dp) +
            v.resources.getDimensionPixelOffset(R.dimen.common_20dp)
    val vPadding = v.resources.getDimensionPixelOffset(R.dimen.common_20dp) +
            v.resources.getDimensionPixelOffset(R.dimen.common_10dp)
    v.setPadding(padding, vPadding, padding, vPadding)
    // Lets adjacent pages draw inside the padding, so they stay visible beside the current page.
    v.clipToPadding = false
    val t = CompositePageTransformer()
    t.addTransformer(MarginPageTransformer(resources.getDimension(R.dimen.common_20dp).toInt()))
    // Replaces any page transformer set earlier on this pager.
    this.setPageTransformer(t)
}
