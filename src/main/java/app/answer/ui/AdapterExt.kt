/*
 * Replaces adapter data with a copy that has the last item added in front and the first item added
 * at the end, so [A,B,C] becomes [C,A,B,C,A].
 */
package app.answer.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * adapter扩展函数
 */

fun <VH : RecyclerView.ViewHolder, T : Any> BaseListAdapter<VH, T>.replaceWithEdgeItems(dataList: List<T>) {
    // Empty or one-item lists are passed through unpadded.
    if (dataList.size > 1) {
        val list = mutableListOf<T>()
        with(list) {
            add(dataList.last())
            addAll(dataList)
            add(dataList.first())
        }
        this.replaceItems(list)
    } else {
        this.replaceItems(dataList)
    }
}
