/*
 * Shows popularity ranking entries, taken from the inherited items list, as RecyclerView rows
 * inflated from ItemPopularityListBinding. onBindViewHolder looks up the entry at the position and
 * hands it to RankingViewHolder.bind. bind sets the rank display, the user alias, the Glide-loaded
 * avatar and the popularity count.
 */
package app.answer.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alvaza.answer.R
import com.alvaza.answer.bean.PopularityRankingBean
import app.binding2.ItemPopularityListBinding

class PopularityRankingAdapter : BaseListAdapter<RecyclerView.ViewHolder, PopularityRankingBean>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RankingViewHolder(ItemPopularityListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of items skips binding, so the row keeps whatever it showed
        // before.
        if (items.size <= position) return
        val itemData = items[position]
        when (holder) {
            is RankingViewHolder -> holder.bind(itemData)
            else -> {}
        }
    }

    class RankingViewHolder(viewBinding: ItemPopularityListBinding) :
        BaseViewHolder<ItemPopularityListBinding>(viewBinding) {

        fun bind(data: PopularityRankingBean) =
            with(viewBinding) {
                // Both branches set both visibilities because holders are reused. Rank 1 shows the
                // top drawable and hides the text, while rank 7 hides the image and shows "7".
                if (data.user_ranking == 1) {
                    imageRanking.visibility = View.VISIBLE
                    rankingDescribe.visibility = View.GONE
                    imageRanking.setBackgroundResource(R.drawable.ic_popularity_ranking_top)
                } else {
                    imageRanking.visibility = View.GONE
                    rankingDescribe.visibility = View.VISIBLE
                    rankingDescribe.text = data.user_ranking.toString()
                }

                usrName.text = data.user_alias
                // The avatar is cropped to a circle, and the same circle drawable shows while
                // loading and on error.
                Glide.with(userAvatar)
                    .load(data.user_photo)
                    .circleCrop()
                    .error(R.drawable.ic_replace_image_circle)
                    .placeholder(R.drawable.ic_replace_image_circle)
                    .into(userAvatar)
                popularity.text = data.user_popularity.toString()
            }

    }

    companion object {
        const val TYPE_ITEM = 1
    }

}
