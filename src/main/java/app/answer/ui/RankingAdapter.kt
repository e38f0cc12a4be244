/*
 * Shows ranking rows with a rank badge or rank text, user name, circular avatar, score and reward;
 * the award container is always hidden. onBindViewHolder binds only RankingViewHolder and skips
 * positions beyond items.
 */
package app.answer.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemRankingListBinding
import cm.lib.utils.gone
import com.bumptech.glide.Glide
import com.alvaza.answer.R
import com.alvaza.answer.bean.IntegralRankingBean

class RankingAdapter : BaseListAdapter<RecyclerView.ViewHolder, IntegralRankingBean>() {
    class RankingViewHolder(viewBinding: ItemRankingListBinding) : BaseViewHolder<ItemRankingListBinding>(viewBinding) {
        fun bind(data: IntegralRankingBean) {
            viewBinding.run {
                awardContainer.gone()
                try {
                    // A null rank counts as 1; any parsed value below 4, including 0 or negatives,
                    // shows an image instead of text.
                    if ((data.user_ranking?.toInt() ?: 1) < 4) {
                        imageRanking.visibility = View.VISIBLE
                        rankingDescribe.visibility = View.GONE
                        imageRanking.setBackgroundResource(
                            when (data.user_ranking?.toInt() ?: 1) {
                                1 -> R.drawable.ic_ranking_list_top
                                2 -> R.drawable.ic_ranking_list_second
                                3 -> R.drawable.ic_ranking_list_third
                                else -> R.drawable.ic_ranking_list_third

                            }
                        )
                    } else {
                        // From 4 upward, the rank string itself is displayed, e.g. "12".
                        imageRanking.visibility = View.GONE
                        rankingDescribe.visibility = View.VISIBLE
                        rankingDescribe.text = data.user_ranking
                    }
                } catch (e: Exception) {
                    imageRanking.visibility = View.GONE
                    rankingDescribe.visibility = View.VISIBLE
                    rankingDescribe.text = data.user_ranking
                }

                usrName.text = data.user_name
                // Glide loads the avatar into a circle crop and uses the same drawable as both
                // placeholder and error fallback.
                Glide.with(userAvatar)
                    .load(data.user_avatar)
                    .circleCrop()
                    .placeholder(R.drawable.ic_replace_image_circle) // 占位图
                    .error(R.drawable.ic_replace_image_circle) // 错误时的图片
                    .into(userAvatar)
                integral.text = "${data.user_score}"
                award.text = "${data.user_reward}"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRankingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.size > position) {
            val data = items[position]
            when (holder) {
                is RankingViewHolder -> {
                    holder.bind(data)
                }
            }
        }
    }

}
