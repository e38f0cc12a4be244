/*
 * Shows recommended recipes below a fixed header row, so an adapter position is the data index
 * plus one. addData appends to the list rather than replacing it. Each item shows its cover image,
 * its name and a like count adjusted by a value stored in MMKV under the recipe id; a tap passes
 * the recipe to the click callback.
 */
package app.cookbook.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.ViewUtils
import app.ui.recycler.BaseViewHolder
import app.cookbook.binding.ItemCookBookHeadRecommendBinding
import app.cookbook.binding.ItemCookBookRecommendBinding
import cm.cookbook.R
import cm.cookbook.bean.CookBookRecommend
import cm.lib.utils.UtilsMMkv
import coil.load
import com.tencent.mmkv.MMKV

class CookBookRecommendAdapter(block: (CookBookRecommend) -> Unit) :
    app.recycler.adapter.DataListAdapter<BaseViewHolder, CookBookRecommend>() {
    val clickListener: (CookBookRecommend) -> Unit = block

    /**
     * Store named after this adapter; values are read per recipe id to adjust the shown like
     * count.
     */
    val mmkv: MMKV = UtilsMMkv.getCustomMMkv("CookBookRecommendAdapter")
    private val dataList = mutableListOf<CookBookRecommend>()

    fun addData(mListData: List<CookBookRecommend>) {
        dataList.addAll(mListData)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ITEM) {
            // position 0 is the header, so items are shifted by one
            (holder as ItemViewHolder).bind(dataList[position - 1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(
                ItemCookBookHeadRecommendBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ItemViewHolder(
                ItemCookBookRecommendBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        // One extra slot for the header, so an empty list still shows the header.
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header; HeaderViewHolder binds nothing.
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    class HeaderViewHolder(val binding: ItemCookBookHeadRecommendBinding) :
        BaseViewHolder(binding.root) {
    }

    inner class ItemViewHolder(val binding: ItemCookBookRecommendBinding) :
        BaseViewHolder(binding.root) {

        private fun applyTextSize() {
            binding.apply {
                ViewUtils.setTextSizeFromResource(cookTitle, R.dimen.common_16dp)
                ViewUtils.setTextSizeFromResource(likeText, R.dimen.common_11dp)
            }
        }

        fun bind(mData: CookBookRecommend) {

            binding.run {

                // Shows the placeholder while the cover loads and fades the image in.
                image.load(mData.menu_cover_url) {
                    crossfade(true)
                    placeholder(R.drawable.cook_book_placeholder)
                }
                cookTitle.text = mData.menu_name
                // Keyed by the id as text, defaulting to 0 when nothing is stored.
                val result = mmkv.getInt(mData.id.toString(), 0)
                // If the stored value is at most the server count, the count is shown as is;
                // otherwise count plus one. Example: stored 0, menu_like_num 12 shows 12; stored
                // 13, count 12 shows 13.
                if (result <= mData.menu_like_num) {
                    likeText.text = mData.menu_like_num.toString()
                } else {
                    likeText.text = (mData.menu_like_num + 1).toString()
                }

                rootRef.setOnClickListener {
                    clickListener(mData)
                }
            }

            applyTextSize()

        }
    }

    companion object {
        val TYPE_HEADER = 1
        val TYPE_ITEM = 2
    }
}
