/*
 * On every scroll, passes to the StickerManager obtained from AppFactory whether the grid's first
 * item is fully visible.
 */
package com.bramerel.app.main.image.sticker

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core2.AppFactory
import k.q.a.h.sticker.StickerManager

/**
 * 滚动时通知第一项是否完整可见
 */
class ScrollToTopListener(private val manager: GridLayoutManager) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible, which is passed on
        // as false.
        val firstPos = manager.findFirstCompletelyVisibleItemPosition()
        val stickerManager = AppFactory.getInstance().createInstance(StickerManager::class.java)
        stickerManager.setLoading(firstPos == 0)
    }
}
