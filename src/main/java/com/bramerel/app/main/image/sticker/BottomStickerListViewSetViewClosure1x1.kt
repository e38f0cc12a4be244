/*
 * Loads the first page for each tab in turn, using type i + 1. One list is appended to view.pages
 * per tab that has a pageNums entry, so page index follows tab index. Only the first tab's outcome
 * shows or hides the empty state.
 */
package com.bramerel.app.main.image.sticker

import app.core2.AppFactory
import app.network.ApiService
import kotlinx.coroutines.CoroutineScope

/**
 * 按标签逐个加载第一页贴纸分类数据
 *
 * @param tabs 标签列表数据
 */
class BottomStickerListViewSetViewClosure1x1(
    private val tabs: Array<String>,
    private val view: BottomStickerListView
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (i in tabs.indices) {
            val type = i + 1
            if (i < view.pageNums.size) {
                val pageNum = view.pageNums[i]
                val response = AppFactory.getInstance()
                        .createInstance(ApiService::class.java).fetchStickerBg(pageNum, 4, type)
                // A non-null category_list counts as a page even when empty, but pageNums advances
                // only when it has items.
                response?.category_list?.also {
                    if (i == 0) {
                        view.hideEmptyState()
                    }
                    view.pages.add(it.toMutableList())
                    if (it.isNotEmpty()) {
                        view.pageNums[i] = view.pageNums[i] + 1
                    }
                } ?: run {
                    if (i == 0) {
                        view.showEmptyState()
                    }
                    view.pages.add(mutableListOf())
                }
            }
        }
    }
}
