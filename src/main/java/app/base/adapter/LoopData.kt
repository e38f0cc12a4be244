package app.base.adapter

import androidx.recyclerview.widget.RecyclerView

// Puts the last item in front and the first item at the end so the banner can loop.
fun <VH : RecyclerView.ViewHolder, T> BaseListAdapter<VH, T>.wrapForLoop(dataList: List<T>) {
    // For [A, B, C] the result is [C, A, B, C, A]; zero or one item is passed through unchanged.
    if (dataList.size > 1) {
        val res: MutableList<T> = ArrayList()
        res.add(dataList.last())
        res.addAll(dataList)
        res.add(dataList.first())
        replaceItems(res)
    } else {
        replaceItems(dataList)
    }
}
