/*
 * Caches a list and the SmartRefreshLayout around it for one item, resolving both ids once in
 * init; a layout missing either id makes construction throw.
 */
package app.group.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common2.ItemViewHolder
import com.bramerel.app.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RecyclerRefreshHolder(itemView: View) : ItemViewHolder(itemView) {
    val recyclerView: RecyclerView
    val refreshLayout: SmartRefreshLayout

    init {
        recyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view)!!
        refreshLayout = itemView.findViewById<SmartRefreshLayout>(R.id.smart_refresh)!!
    }
}
