/*
 * Loads the next page of background categories for one tab on the IO dispatcher, hands the
 * flattened groups to that tab's adapter and appends the categories to view.mCategoryLists. The
 * request uses the tab's counter in view.PAGE_NUMBERS and position + 1, so tab 0 asks for index 1.
 */
package com.bramerel.app.main.image.background

import app.core2.AppFactory
import app.network.ApiService
import app.group.holder.RecyclerRefreshHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BottomBgListViewListAdapterBindRecyclerViewDataClosure4x1(
    private val holder: RecyclerRefreshHolder,
    private val view: BottomBgListView,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            AppFactory.getInstance().createInstance(ApiService::class.java).fetchMattingBg(
                view.PAGE_NUMBERS[position],
                4,
                position + 1
            ).also {
                // A null response or a null has_next leaves load-more as it was, and the toggle
                // itself runs on the main dispatcher.
                it?.has_next?.let { hasNext -> withContext(Dispatchers.Main) { holder.refreshLayout.setEnableLoadMore(hasNext) } }
            }?.category_list?.toMutableList()
        }?.takeIf { it.isNotEmpty() }?.let { categoryList ->
            categoryList.flatMap {
                it.group_list.orEmpty()
            }.also { groupList ->
                if (position < view.mCategoryLists.size) {
                    view.mCategoryLists[position].addAll(categoryList)
                }
            }.also { groups ->
                holder.recyclerView.adapter?.let { adapter ->
                    if (adapter is BottomBgListView.PicAdapter) {
                        adapter.updateHotGroups(groups)
                    }
                    // 只有返回实际的数据时，才进行页码更新
                    if (groups.isNotEmpty() && position < view.PAGE_NUMBERS.size) {
                        // A reply with no groups keeps the same page, so the next load-more asks
                        // for it again.
                        view.PAGE_NUMBERS[position] += 1
                    }
                }
            }
        }.run {
            // run is also called on a null result, so load-more is finished even when nothing
            // arrived.
            holder.refreshLayout.finishLoadMore()
        }
    }
}
