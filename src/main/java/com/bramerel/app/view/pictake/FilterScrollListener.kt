/*
 * Scroll listener for a horizontal filter list that keeps CameraFilterView's group titles in step
 * with the scroll and asks it to load the next group. dragging marks a user-started scroll and
 * gates onScrolled. It turns on at DRAGGING, stays on through any settling, and clears at IDLE.
 * onScrolled maps the first and last visible items to filter groups to pick which title to
 * highlight and which neighbouring group to request. It reads and clears
 * cameraFilterView.needRefreshTitleIndex.
 */
package com.bramerel.app.view.pictake

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common2.FilterGroupManager

class FilterScrollListener(
    private val filterRecycler: RecyclerView,
    private val cameraFilterView: CameraFilterView
) : RecyclerView.OnScrollListener()
{
    var dragging = false
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
    {
        super.onScrollStateChanged(recyclerView, newState)

        // Once set, dragging stays true through SETTLING, so fling motion after a drag is still
        // tracked.
        if (!dragging)
        {
            dragging = newState == RecyclerView.SCROLL_STATE_DRAGGING
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE)
        {
            dragging = false
        }

        // On any state change where the list cannot scroll further right, the group after the
        // selected title is requested, if one exists.
        val canScrollRight = filterRecycler.canScrollHorizontally(1)
        if (!canScrollRight)
        {
            val titleIndex = cameraFilterView.selectedTitleIndex + 1
            if (titleIndex < cameraFilterView.filterGroups.size)
            {
                cameraFilterView.requestFilter(titleIndex)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    {
        super.onScrolled(recyclerView, dx, dy)
        if (!dragging)
        {
            return
        }

        // Requires a LinearLayoutManager; any other manager makes this cast throw.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // Position 0 always highlights the first title, without looking up groups.
        if (first == 0)
        {
            cameraFilterView.filterTitleAdapter?.refreshSelectedTitle(0)
            return
        }

        val firstCode = cameraFilterView.filters[first]
        val lastCode = cameraFilterView.filters[last]
        // The filter codes at the visible edges resolve to group ids, which are compared with each
        // group's filterId below.
        val firstGroupId = cameraFilterView.shared.getFilterWrap(firstCode).getOption().groupId.toInt()
        val lastGroupId = cameraFilterView.shared.getFilterWrap(lastCode).getOption().groupId.toInt()
        for (index in 0 until cameraFilterView.filterGroups.size)
        {
            val item = cameraFilterView.filterGroups[index]
            if (index == cameraFilterView.selectedTitleIndex) continue

            // Scrolling left into the first visible item's group targets the title before the
            // selected one. Because of the > 0 check, group 0 is never requested here. A request
            // clears needRefreshTitleIndex, which skips the highlight change.
            if (item.filterId == firstGroupId && dx < 0)
            {
                val titleIndex = cameraFilterView.selectedTitleIndex - 1
                if (titleIndex > 0)
                {
                    if (!FilterGroupManager.hasFilter(
                            filterRecycler.context,
                            cameraFilterView.filterGroups[titleIndex].filterId
                        )
                    )
                    {
                        cameraFilterView.requestFilter(titleIndex)
                        cameraFilterView.needRefreshTitleIndex = false
                    }
                }

                if (cameraFilterView.needRefreshTitleIndex)
                    cameraFilterView.filterTitleAdapter?.refreshSelectedTitle(index)
            }

            // Mirrors the left case: scrolling right into the last visible item's group requests
            // the next group when hasFilter reports false for it.
            if (item.filterId == lastGroupId && dx > 0)
            {
                val titleIndex = cameraFilterView.selectedTitleIndex + 1
                if (titleIndex < cameraFilterView.filterGroups.size)
                {
                    if (!FilterGroupManager.hasFilter(
                            filterRecycler.context,
                            cameraFilterView.filterGroups[titleIndex].filterId
                        )
                    )
                    {
                        cameraFilterView.requestFilter(titleIndex)
                        cameraFilterView.needRefreshTitleIndex = false
                    }
                }

                if (cameraFilterView.needRefreshTitleIndex)
                    cameraFilterView.filterTitleAdapter?.refreshSelectedTitle(index)
            }
        }
    }
}
