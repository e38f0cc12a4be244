/*
 * Lists knowledge entries by title and reports the tapped entry through itemAction. itemAction is
 * a var and is read only when a tap happens, so replacing it after construction also affects rows
 * that are already bound. Each bind sets the title, the click listener and a common_16dp text
 * size.
 */
package app.couplet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.ViewUtils
import app.couplet.databinding.BaseKnowItemBinding
import app.recycler.adapter.DataListAdapter
import app.recycler.adapter.SimpleViewHolder
import com.alvaza.couplet.R
import com.alvaza.couplet.bean.CoupletKnowledgeBean

class CoupletKnowledgeAdapter(
    var itemAction: (mData: CoupletKnowledgeBean) -> Unit
) :
    DataListAdapter<CoupletKnowledgeAdapter.KnowledgeViewHolder, CoupletKnowledgeBean>() {


    override fun onBindViewHolder(holder: KnowledgeViewHolder, position: Int) {
        // Skips binding when the list is empty; otherwise position indexes items directly.
        if (items.size > 0) {
            holder.bind(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KnowledgeViewHolder {
        return KnowledgeViewHolder(
            BaseKnowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun getItemCount(): Int {
        return items.size
    }

    inner class KnowledgeViewHolder(val viewBinding: BaseKnowItemBinding) :
        SimpleViewHolder(viewBinding.root) {

        fun bind(mData: CoupletKnowledgeBean, position: Int) {
            viewBinding.apply {
                // A null title is shown as an empty string.
                titleText.text = mData.title ?: ""
                container.setOnClickListener { onItemClick(this@CoupletKnowledgeAdapter, mData, it) }
                bindFontSize()
            }
        }

        private fun bindFontSize() {
            // Applied on every bind so that recycled rows keep the same size.
            ViewUtils.setTextSizeFromResource(viewBinding.titleText, R.dimen.common_16dp)
        }

        private fun onItemClick(
            adapter: CoupletKnowledgeAdapter,
            mData: CoupletKnowledgeBean,
            view: View
        ) {
            adapter.itemAction(mData)
        }
    }
}
