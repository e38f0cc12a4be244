/*
 * Binds one learning row for Learning2ListAdapter. It shows the reference line, content, a
 * Coil-loaded thumbnail and a like button. A divider line is hidden when the item's tag is
 * keyWlrc. The like state is a boolean in the passed store, keyed by the last URL segment plus the
 * position. The first tap sets it and plays a scale-up animation, and it cannot be undone.
 */
package app.learning.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import app.common.ViewUtils
import app.learning.core.callback.LearningManager
import app.learning.databinding.ItemLearningSoul2Binding
import app.ui.recycler.BaseViewHolder as DataViewHolder
import coil.load
import com.alvaza.learning.R
import com.alvaza.learning.bean.LearningBean
import com.tencent.mmkv.MMKV

class LearningViewHolder(viewBinding: ItemLearningSoul2Binding) :
    DataViewHolder(viewBinding.root) {

    val binding = viewBinding

    /**
     * Scales the view on both axes from 40% to 100% over 300 ms.
     */
    private fun createBounceAnimator(view: View): AnimatorSet {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.4f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.4f, 1f)
        return AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            duration = 300
        }
    }

    fun applyTextSizes() {
        ViewUtils.setTextSizeFromResource(binding.tvContent,R.dimen.common_text_size_14)
        ViewUtils.setTextSizeFromResource(binding.tvFlag, R.dimen.common_text_size_14)
    }

    @SuppressLint("SetTextI18n")
    fun bind(mLearningBean: LearningBean, position: Int, mmkv: MMKV) {
        if (mLearningBean.reference.isNullOrEmpty()) {
            binding.llReference.visibility = View.GONE
        } else {
            binding.llReference.visibility = View.VISIBLE
            // The divider is only changed when a reference is shown. When the reference is empty,
            // it keeps whatever state the recycled holder had.
            if (mLearningBean.tag == LearningManager.keyWlrc) {
                binding.vLine.visibility = View.GONE
            } else {
                binding.vLine.visibility = View.VISIBLE
            }
        }
        binding.tvFlag.text = mLearningBean.reference
        binding.tvContent.text = mLearningBean.content
        binding.ivHead.load(mLearningBean.thumb_url) {
            crossfade(true)
            placeholder(R.drawable.icon_placeholder)
        }
        // Clear the previous row's icon and listener first. Rows without a thumbnail URL get an
        // inert, not-liked button.
        binding.ivLike.setImageResource(R.drawable.icon_learning_not_like)
        binding.ivLike.setOnClickListener(null)
        mLearningBean.thumb_url?.run {
            val path = mLearningBean.thumb_url!!.split("/")
            // For example, "a/dog.jpg" at position 0 gives the key "dog.jpg0".
            val pathMMKV: String = path[path.size - 1] + position
            if (mmkv.getBoolean(pathMMKV, false)) {
                binding.ivLike.setImageResource(R.drawable.icon_learning_like)
            } else {
                binding.ivLike.setImageResource(R.drawable.icon_learning_not_like)
            }
            binding.ivLike.setOnClickListener {
                // A like is set once and never cleared, so repeat taps are ignored.
                if (!mmkv.getBoolean(pathMMKV, false)) {
                    mmkv.putBoolean(pathMMKV, true)
                    binding.ivLike.setImageResource(R.drawable.icon_learning_like)
                    createBounceAnimator(it).start()
                }
            }
        }
    }
}
