/*
 * Shows each recipe as one row whose text is the recipe's menu name. The base adapter's
 * replaceItems and addItems hold the list, and each bind also sets the text size from the
 * common_16dp dimension.
 */
package app.cookbook.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.ViewUtils
import app.cookbook.binding.ItemCookBookMenuDetailBinding
import app.ui.recycler.BaseViewHolder
import cm.cookbook.R
import cm.cookbook.bean.CookBookRecommend

/**
 * The recipes of the chosen menu channel, one name a row: setList shows a channel's first page,
 * addData appends the next page.
 */
class CookBookMenuDetailAdapter :
    app.recycler.adapter.DataListAdapter<CookBookMenuDetailAdapter.DetailViewHolder, CookBookRecommend>() {

    fun setList(mListData: List<CookBookRecommend>) = replaceItems(mListData)

    fun addData(mListData: List<CookBookRecommend>) = addItems(mListData)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DetailViewHolder(ItemCookBookMenuDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        // The row binding's root is itself the text view, so the name is set on it directly.
        holder.binding.root.text = items[position].menu_name
        ViewUtils.setTextSizeFromResource(holder.binding.root, R.dimen.common_16dp)
    }

    class DetailViewHolder(val binding: ItemCookBookMenuDetailBinding) : BaseViewHolder(binding.root)
}
