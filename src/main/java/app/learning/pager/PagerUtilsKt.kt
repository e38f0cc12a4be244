/*
 * Turns a ViewPager2 into a carousel where neighbouring pages peek in: the inner RecyclerView gets
 * padding on all sides, and a margin transformer spaces the pages. The cast assumes the pager's
 * RecyclerView is its child 0.
 */
package app.learning.pager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alvaza.learning.R

fun ViewPager2.setupPager() {
    //预加载下一页面(默认为0,不预加载,设置1为预加载下一页面)
    offscreenPageLimit = 1
    val recyclerView = getChildAt(0) as RecyclerView
    // Side padding is two common_20dp offsets added, so 20dp + 20dp = 40dp per side, converted to
    // pixels.
    val sideOffset =
        recyclerView.resources.getDimensionPixelOffset(R.dimen.common_20dp) +
                recyclerView.resources.getDimensionPixelOffset(R.dimen.common_20dp)
    val paddingY =
        recyclerView.resources.getDimensionPixelOffset(R.dimen.common_20dp) +
                recyclerView.resources.getDimensionPixelOffset(R.dimen.common_10dp)
    recyclerView.setPadding(
        sideOffset,
        paddingY,
        sideOffset,
        paddingY
    )
    // Without this, the padding area would clip the neighbouring pages and hide the peek.
    recyclerView.clipToPadding = false
    val transformer = CompositePageTransformer()
    //页面之间的距离
    transformer.addTransformer(
        MarginPageTransformer(
            resources.getDimension(R.dimen.common_20dp)
                .toInt()
        )
    )
    // This replaces any earlier transformer, so a scaling transformer has to be added to this
    // composite to take effect.
    setPageTransformer(transformer)
}
