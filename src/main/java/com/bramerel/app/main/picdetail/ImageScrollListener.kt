/*
 * On every scroll, reports an exposure for each HotPicBean in the visible range of the list. The
 * activity's exposed map remembers which adapter positions were already reported, so each position
 * is reported at most once across calls.
 */
package com.bramerel.app.main.picdetail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.photo.core.stats.ExposureAnalytics
import com.bramerel.app.bean.ArtItem
import com.bramerel.app.bean.HotPicBean

/**
 * 图片滚动监听，主要做曝光处理
 */
class ImageScrollListener(
    private val view: RecyclerView,
    private val activity: PicDetailActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The list must use a LinearLayoutManager, or this cast throws ClassCastException.
        val layoutManager: LinearLayoutManager =
            view.layoutManager as LinearLayoutManager
        val firstVisible: Int = layoutManager.findFirstVisibleItemPosition()
        val lastVisible: Int = layoutManager.findLastVisibleItemPosition()
        val adapter = activity.getAdapter() ?: return
        // An empty list gives -1 for both positions, so this check fails and nothing runs.
        if (firstVisible >= 0 && lastVisible < adapter.items.size && firstVisible <= lastVisible) {
            for (i in firstVisible..lastVisible) {
                val item: ArtItem? = activity.getAdapter()?.items?.get(i)
                // The map is keyed by position, not by item, so a new item at an already reported
                // position is not reported.
                if (item is HotPicBean && (activity.getExposedMap()[i] != true)) {
                    activity.getExposedMap()[i] = true
                    ExposureAnalytics.reportExposure(activity.activityContext, item, PicDetailActivity.pageName())
                }
            }
        }
    }

}
