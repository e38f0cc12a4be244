/*
 * On every scroll event, turns the background image manager on only while the grid's first item is
 * fully visible.
 */
package com.bramerel.app.main.image.background

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core2.AppFactory
import app.photo.background.BgImageManager

class GridScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // When no item is fully visible this gives -1, which also turns the manager off.
        val scrollPosition =
            (recyclerView.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
        AppFactory.getInstance().createInstance(BgImageManager::class.java)
            .setEnabled(scrollPosition == 0)

    }
}
