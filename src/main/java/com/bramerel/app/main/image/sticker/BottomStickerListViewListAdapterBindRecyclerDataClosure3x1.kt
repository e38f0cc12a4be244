/*
 * Fetches the next page of sticker categories for one tab on the IO dispatcher and flattens it
 * into title rows followed by their group rows. The flattened list goes to the holder's
 * CategoryAdapter. It shares the view's pages and pageNums lists with the first-page loader:
 * pageNums[position] is the page number requested, and tab type is position + 1. finishLoadMore
 * runs on every path, including null or empty results.
 */
package com.bramerel.app.main.image.sticker

import cm.lib.utils.UtilsLog
import com.bramerel.app.bean.CategoryListBean
import com.bramerel.app.bean.HotGroupBean
import app.core2.AppFactory
import app.network.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载某个标签下一页的贴纸分类数据并刷新列表
 */
class BottomStickerListViewListAdapterBindRecyclerDataClosure3x1(
    private val holder: BottomStickerListView.StickerViewHolder,
    private val view: BottomStickerListView,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            loadCategories(position, holder)
        }
        if (result != null && result.isNotEmpty()) {
            val combineList: MutableList<HotGroupBean> = ArrayList()
            for (categoryListBean in result) {
                // 分类标题项
                combineList.add(HotGroupBean(-1L, categoryListBean.category_name, 0L, 0, null))
                if (categoryListBean.group_list == null) {
                    continue
                }
                combineList.addAll(categoryListBean.group_list)
            }
            if (position < view.pages.size) {
                view.pages[position].addAll(result)
            }
            if (holder.recyclerView.adapter != null) {
                if (holder.recyclerView.adapter is BottomStickerListView.CategoryAdapter) {
                    val adapter = holder.recyclerView.adapter as BottomStickerListView.CategoryAdapter?
                    adapter?.updateData(combineList)
                }
                // combineList is non-empty whenever result is, since each category adds a title
                // row. Because this sits inside the adapter null check, the counter does not
                // advance when no adapter is attached, and the same page is requested again.
                if (combineList.isNotEmpty() && position < view.pageNums.size) {//设置加载了多少数据
                    view.pageNums[position] = view.pageNums[position] + 1
                }
            }
        }
        holder.loadMore.finishLoadMore()
    }

    private suspend fun CoroutineScope.loadCategories(position: Int,
                                                      holder: BottomStickerListView.StickerViewHolder): MutableList<CategoryListBean>? {
        val response = AppFactory.getInstance()
                .createInstance(ApiService::class.java).fetchStickerBg(view.pageNums[position], 4, position + 1)
        UtilsLog.logD("treasure_ct", "pageNum[position]:" + view.pageNums[position] + "      position:" + position)
        // has_next is applied on the main thread. A null response or null has_next leaves
        // load-more as it was.
        response?.has_next?.also {
            withContext(Dispatchers.Main) {
                holder.loadMore.setEnableLoadMore(it)
            }
        }
        return response?.category_list?.toMutableList()
    }
}
