/*
 * Shows one image per item, taken from the drawable resource in the item's res. It passes the
 * tapped item to the itemClickAction given to the constructor, and the adapter itself does nothing
 * more with the click. Rows come from the items list inherited from DataListAdapter.
 */
package app.couplet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.couplet.databinding.ItemCoupletEnjoyBinding
import app.recycler.adapter.DataListAdapter
import app.recycler.adapter.SimpleViewHolder
import com.alvaza.couplet.bean.CoupletEnjoyTypeBean

class CoupletEnjoyAdapter(val itemClickAction: (CoupletEnjoyTypeBean) -> Unit) :
    DataListAdapter<CoupletEnjoyAdapter.EnjoyViewHolder, CoupletEnjoyTypeBean>() {



    /**
     * Skips binding when the list is empty; otherwise position indexes items directly.
     */
    override fun onBindViewHolder(holder: EnjoyViewHolder, position: Int) {
        if (items.size > 0) {
            holder.bind(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnjoyViewHolder {
        return EnjoyViewHolder(
            ItemCoupletEnjoyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class EnjoyViewHolder(val viewBinding: ItemCoupletEnjoyBinding) :
        SimpleViewHolder(viewBinding.root) {

        fun bind(mData: CoupletEnjoyTypeBean, position: Int) {
            viewBinding.apply {
                image.setImageResource(mData.res)
                // The listener is set again on each bind, so a recycled row always reports the
                // item it is currently showing.
                clickArea.setOnClickListener { onItemClick(this@CoupletEnjoyAdapter, mData, it) }
            }
        }
        private fun onItemClick(adapter: CoupletEnjoyAdapter, mData : CoupletEnjoyTypeBean, view : View) {
            adapter.itemClickAction(mData)
        }
    }
}
