/*
 * Wraps a list for looping, so [A, B, C] becomes [C, A, B, C, A] before replaceItems; a list of
 * zero or one item passes unchanged.
 */
package app.recycler.adapter

import androidx.recyclerview.widget.RecyclerView

fun <T : RecyclerView.ViewHolder, K> DataListAdapter<T, K>.setLoopData(dataList: List<K>) {
    if (dataList.size > 1) {
        val loopList: ArrayList<K> = ArrayList()
        dataList.last().apply {
            loopList.add(this)
        }
        loopList.addAll(dataList)
        dataList.first().apply {
            loopList.add(this)
        }
        replaceItems(loopList)
    } else {
        replaceItems(dataList)
    }
}
