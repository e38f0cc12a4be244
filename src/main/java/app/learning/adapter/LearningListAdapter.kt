/*
 * Shows learning items one per row through LearningListViewHolder, with no header. Each bind
 * passes the position and a store that is named for this adapter. The holder reads and writes like
 * flags in that store.
 */
package app.learning.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.learning.databinding.ItemLearningSoulBinding
import app.recycler.adapter.DataListAdapter
import cm.lib.utils.UtilsMMkv
import com.alvaza.learning.bean.LearningBean
import com.tencent.mmkv.MMKV

class LearningListAdapter : DataListAdapter<LearningListViewHolder, LearningBean>() {

    /**
     * This store name sets these like flags apart from the ones Learning2ListAdapter keeps.
     */
    val mmkv: MMKV = UtilsMMkv.getCustomMMkv("LearningSoulAdapter")

    override fun onBindViewHolder(holder: LearningListViewHolder, position: Int) {
        holder.bind(items[position], position, mmkv)
        holder.applyTextSizes()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearningListViewHolder {
        val binding: ItemLearningSoulBinding = ItemLearningSoulBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return LearningListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
