/*
 * Binds one LearningBean to a list row: the reference block shows only when the bean has a
 * reference, and its divider is hidden for the "wlrc" tag. setTextSizes is separate from bind and
 * hands the size resources for both text views to ViewUtils.
 */
package app.learning.adapter

import android.view.View
import app.common.ViewUtils
import app.learning.databinding.ItemLearningFindBinding
import app.ui.recycler.BaseViewHolder
import com.alvaza.learning.R
import com.alvaza.learning.bean.LearningBean

class LearningItemHolder(val viewBinding: ItemLearningFindBinding) : BaseViewHolder(viewBinding.root) {

    fun setTextSizes() {
        ViewUtils.setTextSizeFromResource(viewBinding.tvContent,R.dimen.common_text_size_14)
        ViewUtils.setTextSizeFromResource(viewBinding.tvFlag,R.dimen.common_text_size_14)
    }
    fun bind(mLearningBean: LearningBean) {
        if (mLearningBean.reference.isNullOrEmpty()) {
            viewBinding.llReference.visibility = View.GONE
        } else {
            viewBinding.llReference.visibility = View.VISIBLE
            // vLine is set only in this branch, so for a bean with no reference it keeps whatever
            // state the previous bind left on this recycled holder.
            if (mLearningBean.tag == "wlrc") {
                viewBinding.vLine.visibility = View.GONE
            } else {
                viewBinding.vLine.visibility = View.VISIBLE
            }
        }
        // Set even when the reference is null or empty, so a recycled row never shows an earlier
        // bean's text.
        viewBinding.tvFlag.text = mLearningBean.reference
        viewBinding.tvContent.text = mLearningBean.content
    }
}
