/*
 * Shows a list of learning items, one LearningViewHolder per item with no header row. Each bind
 * passes the row position and one shared key-value store, which the holder uses to remember likes.
 */
package app.learning.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.learning.databinding.ItemLearningSoul2Binding
import app.recycler.adapter.DataListAdapter
import cm.lib.utils.UtilsMMkv
import com.alvaza.learning.bean.LearningBean
import com.tencent.mmkv.MMKV

class Learning2ListAdapter : DataListAdapter<LearningViewHolder, LearningBean>() {

    /**
     * Like flags for this list live in a store of their own, so they stay apart from the ones
     * LearningListAdapter keeps.
     */
    val mmkv: MMKV = UtilsMMkv.getCustomMMkv("Learning2SoulAdapter")

    override fun onBindViewHolder(holder: LearningViewHolder, position: Int) {
        // The position becomes part of the like key, so the same item at another position has its
        // own flag.
        holder.bind(items[position],position,mmkv)
        holder.applyTextSizes()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearningViewHolder {
        val binding: ItemLearningSoul2Binding = ItemLearningSoul2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LearningViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
