/*
 * Lists option strings as clickable rows and passes each click to the block the caller supplies.
 * Row count and content come only from the private options list. replaceOptions replaces that list
 * wholesale and then redraws every row.
 */
package app.answer.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alvaza.answer.R
import com.alvaza.answer.bean.RequestionDayBean
import app.binding2.ItemQuestionContenBinding
import app.common.ViewUtils

class QuestionDayAdapter(val block: (adapter: QuestionDayAdapter, binding: ItemQuestionContenBinding, position: Int) -> Unit) :
    BaseListAdapter<QuestionDayAdapter.QuestionViewHolder, RequestionDayBean>() {
    private val options = mutableListOf<String>()

    /**
     * No rows appear until replaceOptions fills options.
     */
    override fun getItemCount() = options.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QuestionViewHolder(ItemQuestionContenBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) = holder.bind(options[position], position)

    fun replaceOptions(mList: List<String>) {
        options.clear()
        options.addAll(mList)
        notifyDataSetChanged()
    }


    inner class QuestionViewHolder(viewBinding: ItemQuestionContenBinding) :
        BaseViewHolder<ItemQuestionContenBinding>(viewBinding) {
        /**
         * Every bind resets the row to the neutral look: hidden hint that still keeps its space,
         * gray background, dark text and 17dp size. This clears any styling left by the click
         * block on a reused row.
         */
        fun bind(content: String, position: Int) = with(viewBinding) {
            ivHint.visibility = View.INVISIBLE
            layout.setBackgroundResource(R.drawable.bg_question_contetn_gray)
            tvQuestionTitle.setTextColor(ContextCompat.getColor(tvQuestionTitle.context, R.color.black33))
            tvQuestionTitle.text = content
            // The position is captured at bind time and passed with the adapter and binding, so
            // the caller can restyle the clicked row.
            layout.setOnClickListener { block(this@QuestionDayAdapter, viewBinding, position) }
            ViewUtils.setTextSizeFromResource(tvQuestionTitle, R.dimen.text_size_17dp)
        }
    }
}
