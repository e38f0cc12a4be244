/*
 * Ties a RecyclerView's scrolling to an index-based listener in both directions. While attached,
 * scroll events report the mapped index, and scrollToIndex smooth-scrolls to the position mapped
 * from an index. isIdle is false while this class's own smooth scroll runs. As a result,
 * programmatic jumps do not send intermediate indexes back to the listener. attach must be called
 * before any reports arrive, and detach stops them.
 */
package app.ui.transform

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

// 监听 rvItem 滚动，把首个可见 position 转成 index 回调给 listener；也可按 index 平滑滚动
class ChildScrollSync(val rvItem: RecyclerView, val indexRetriever: IndexRetriever, val listener: (Int) -> Unit) {

    // 判断当前 rvItem 的 layoutManager 是否是 LinearLayoutMananger
    // RecyclerView.layoutManager 属于 RecyclerView, 当添加了一个 LinearLayoutManager 后可以获得其
    // 特有的属性, 比如 firstVisiableItemPosition 等属性
    private var layoutManager: LinearLayoutManager? = rvItem.layoutManager as? LinearLayoutManager
        ?: throw IllegalAccessException("The child rv LayoutManager must be LinearLayoutManager!!!")

    // 平滑滚动进行中为 false，此时不回调 index
    private var isIdle = true

    /**
     * onScrolled fires on every scroll step, so listener can receive the same index many times in
     * a row.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (isIdle) {
                reportCurrentIndex()
            }
        }
    }

    /**
     * Horizontally the target item is snapped to the start edge; vertical snapping keeps the
     * LinearSmoothScroller default.
     */
    fun smoothScrollTo(position: Int) {
        val linearSmoothScroller = object : LinearSmoothScroller(rvItem.context) {
            override fun onStart() {
                super.onStart()
                isIdle = false
            }

            override fun onStop() {
                super.onStop()
                isIdle = true
            }

            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        linearSmoothScroller.targetPosition = position
        // Reads rvItem's current layout manager rather than the cached field, so nothing happens
        // if it has been cleared.
        rvItem.layoutManager?.startSmoothScroll(linearSmoothScroller)

    }

    private fun reportCurrentIndex() {
        layoutManager?.let {
            // Returns RecyclerView.NO_POSITION (-1) when nothing is laid out, and that value goes
            // to positionToIndex unchanged.
            val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
            val index = indexRetriever.positionToIndex(firstVisibleItemPosition)
            // 回调 index
            listener(index)
        }
    }

    fun attach() {
        rvItem.addOnScrollListener(scrollListener)
    }

    fun detach() {
        rvItem.removeOnScrollListener(scrollListener)
    }

    fun scrollToIndex(index: Int) {
        val position = indexRetriever.indexToPosition(index)
        smoothScrollTo(position)
    }
}
