/*
 * Shows award rows, each with a rank label, a reward text and a divider line that is hidden on the
 * last row. onBindViewHolder binds only AwardViewHolder instances and ignores positions beyond the
 * current items.
 */
package app.answer.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemAwardBinding
import cm.lib.utils.gone
import cm.lib.utils.visible
import com.alvaza.answer.bean.AwardBean

class AwardAdapter : BaseListAdapter<RecyclerView.ViewHolder, AwardBean>() {
    class AwardViewHolder(viewBinding: ItemAwardBinding) : BaseViewHolder<ItemAwardBinding>(viewBinding) {
        fun bindAward(data: AwardBean, total: Int) {
            with(viewBinding) {
                // 隐藏最后一个卡片的下划线
                if (layoutPosition == total - 1) {
                    cutOffRule.gone()
                } else {
                    cutOffRule.visible()
                }
                ranking.text = data.user_ranking
                award.text = data.user_reward
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAwardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AwardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Guards against a position past the end of items.
        if (items.size > position) {
            val data = items[position]
            when (holder) {
                is AwardViewHolder -> {
                    holder.bindAward(data, itemCount)
                }
            }
        }
    }

}
