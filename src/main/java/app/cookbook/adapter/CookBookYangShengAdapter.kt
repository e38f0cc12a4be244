/*
 * Shows YangSheng detail entries as rows of image, title and content. updateData replaces all rows
 * and redraws them. A tap reports the row's adapter position, not its bean, to the click callback,
 * so the caller resolves the entry by index.
 */
package app.cookbook.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.ViewUtils
import app.ui.recycler.BaseViewHolder
import app.cookbook.binding.ItemCookBookYangshengBinding
import cm.cookbook.R
import cm.cookbook.bean.CookBookYangShengDetailBean
import coil.load

class CookBookYangShengAdapter(block: (Int) -> Unit) :
    app.recycler.adapter.DataListAdapter<CookBookYangShengAdapter.YangShengViewHolder, CookBookYangShengDetailBean>() {

    val clickListener = block
    private val dataList = mutableListOf<CookBookYangShengDetailBean>()

    override fun onBindViewHolder(holder: YangShengViewHolder, position: Int) {
        holder.bind(dataList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YangShengViewHolder {
        return YangShengViewHolder(
            ItemCookBookYangshengBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun updateData(mListData: List<CookBookYangShengDetailBean>) {
        dataList.clear()
        dataList.addAll(mListData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class YangShengViewHolder(val binding: ItemCookBookYangshengBinding) : BaseViewHolder(
        binding.root
    ) {

        private fun applyTextSize() {
            ViewUtils.setTextSizeFromResource(binding.titleText, R.dimen.common_15dp)
            ViewUtils.setTextSizeFromResource(binding.contentText, R.dimen.common_13dp)
        }

        /**
         * position comes from onBindViewHolder and is captured by the listener below; updateData
         * always calls notifyDataSetChanged, so every holder is rebound with fresh positions.
         */
        fun bind(mData: CookBookYangShengDetailBean, position: Int) {

            binding.run {
                // Shows the placeholder while the cover loads, then fades the image in.
                image.load(mData.health_cover_url) {
                    crossfade(true)
                    placeholder(R.drawable.cook_book_placeholder)
                }
                titleText.text = mData.health_name
                contentText.text = mData.health_content
                rootRef.setOnClickListener {
                    clickListener.invoke(position)
                }
            }
            // Text sizes come from dimension resources and are applied on each bind.
            applyTextSize()
        }
    }
}
