/*
 * Fetches the first page for each tab in turn and appends one category list per requested tab to
 * view.mCategoryLists, so list positions follow tab indexes. Only the first tab's outcome fires
 * the view's success or error callback.
 */
package com.bramerel.app.main.image.background

import app.core2.AppFactory
import app.network.ApiService
import kotlinx.coroutines.CoroutineScope

class BottomBgListViewRequestDataClosure1x1(
    private val tabs: Array<String>,
    private val view: BottomBgListView,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (index in tabs.indices) {
            // Tabs beyond PAGE_NUMBERS get no entry; they can only be the last ones, so earlier
            // lists keep their index.
            if (index < view.PAGE_NUMBERS.size) {
                val response = AppFactory.getInstance().createInstance(ApiService::class.java).fetchMattingBg(
                    view.PAGE_NUMBERS[index],
                    4,
                    index + 1
                )
                val categoryList = response?.category_list
                if (categoryList == null) {
                    if (index == 0) view.onDataError?.invoke(null)
                    // A failed tab still gets an empty list, so the tabs after it keep their
                    // positions.
                    view.mCategoryLists.add(mutableListOf())
                } else {
                    if (index == 0) view.onDataSuccess?.invoke(null)
                    view.mCategoryLists.add(categoryList.toMutableList())
                    // 只有返回实际的数据时，才进行页码更新
                    if (categoryList.isNotEmpty()) {
                        view.PAGE_NUMBERS[index] += 1
                    }
                }
            }
        }
    }
}
