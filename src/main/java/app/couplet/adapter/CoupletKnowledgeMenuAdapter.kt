/*
 * Shows each menu item as the drawable in its res and passes the tapped item to itemClickAction,
 * which is fixed at construction. Rows are one inflated ItemCoupletKnowledgeMenuBinding each, and
 * they are bound from the items list inherited from DataListAdapter, with a non-empty check before
 * binding.
 */
package app.couplet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.couplet.databinding.ItemCoupletKnowledgeMenuBinding
import app.recycler.adapter.DataListAdapter
import app.recycler.adapter.SimpleViewHolder
import com.alvaza.couplet.bean.CoupletKnowledgeMenuBean

class CoupletKnowledgeMenuAdapter(val itemClickAction: (CoupletKnowledgeMenuBean) -> Unit) :
    DataListAdapter<CoupletKnowledgeMenuAdapter.MenuViewHolder, CoupletKnowledgeMenuBean>() {


    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        if (items.size > 0) {
            holder.bind(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(
            ItemCoupletKnowledgeMenuBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MenuViewHolder(val viewBinding: ItemCoupletKnowledgeMenuBinding) :
        SimpleViewHolder(viewBinding.root) {

        fun bind(mData: CoupletKnowledgeMenuBean, position: Int) {
            viewBinding.apply {
                image.setImageResource(mData.res)
                // this@CoupletKnowledgeMenuAdapter names the outer adapter, because inside apply a
                // bare this would be the binding.
                clickArea.setOnClickListener { onItemClick(this@CoupletKnowledgeMenuAdapter, mData, it) }
            }
        }

        private fun onItemClick(adapter: CoupletKnowledgeMenuAdapter, mData: CoupletKnowledgeMenuBean, view: View) {
            adapter.itemClickAction(mData)
        }

    }
}
