/*
 * Shows menu channels as a list where one row at a time is highlighted. updateMenuList swaps in
 * new rows and redraws all of them, keeping the selected index unchanged. Tapping another row
 * calls the click callback with that row's bean, moves the selection and redraws every row.
 */
package app.cookbook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.ViewUtils
import app.ui.recycler.BaseViewHolder
import app.cookbook.binding.ItemCookBookMenuBinding
import cm.cookbook.R
import cm.cookbook.bean.CookBookMenuBean

class CookBookMenuAdapter(block: (CookBookMenuBean) -> Unit) :
    app.recycler.adapter.DataListAdapter<CookBookMenuAdapter.MenuViewHolder, CookBookMenuBean>() {

    /**
     * Index of the highlighted row, starting at the first one; updateMenuList leaves it unchanged.
     */
    private var selectedPosition = 0

    val clickListener: (CookBookMenuBean) -> Unit = block

    private val menuList = mutableListOf<CookBookMenuBean>()

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(menuList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(
            ItemCookBookMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun updateMenuList(mListData: List<CookBookMenuBean>) {
        menuList.clear()
        menuList.addAll(mListData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    inner class MenuViewHolder(val binding: ItemCookBookMenuBinding) : BaseViewHolder(
        binding.root
    ) {

        private fun applyTextSize() {
            ViewUtils.setTextSizeFromResource(binding.textView, R.dimen.common_16dp)
        }

        fun bind(mData: CookBookMenuBean, position: Int) {

            binding.run {
                textView.text = mData.menu_channel_cn
                // Compares against the adapter-wide index, so each rebind repaints the row
                // correctly even when the holder is recycled.
                if (selectedPosition == position) {
                    rootRef.setBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(
                            rootRef.context,
                            R.color.white
                        )
                    )
                    textView.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            rootRef.context,
                            R.color.menu_select
                        )
                    )
                    indicatorView.visibility = View.VISIBLE
                } else {
                    rootRef.setBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(
                            rootRef.context,
                            R.color.grayF9
                        )
                    )
                    textView.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            rootRef.context,
                            R.color.black99
                        )
                    )
                    // INVISIBLE rather than GONE keeps the indicator's space, so the text does not
                    // shift when the selection moves.
                    indicatorView.visibility = View.INVISIBLE
                }
                rootRef.setOnClickListener {
                    // Tapping the already selected row does nothing, so the callback fires only on
                    // a real change.
                    if (selectedPosition != position) {
                        clickListener(mData)
                        selectedPosition = position
                        // A full redraw is needed because both the old and the new row change
                        // look. Example: selection 0, tap row 2, the callback gets row 2's bean,
                        // the index becomes 2, row 0 turns gray and row 2 white.
                        notifyDataSetChanged()
                    }
                }
            }

            applyTextSize()
        }
    }
}
