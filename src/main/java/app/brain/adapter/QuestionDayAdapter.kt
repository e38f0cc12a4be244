/*
 * Shows answer options as tappable rows and reports each tap to the caller-supplied block. The row
 * count and contents come from the private options list, which setOptions replaces as a whole
 * before every row is redrawn. Each row is drawn in a neutral style, so the block can restyle the
 * tapped row through the binding it receives.
 */
package app.brain.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.binding2.ItemBrainQuestionBinding
import app.recycler.adapter.BindingViewHolder
import app.recycler.adapter.DataListAdapter
import com.alvaza.brain.R
import com.alvaza.answer.bean.RequestionDayBean

/**
 * Items come from the local options list, not the DataListAdapter data; block receives the
 * tapped text, its binding and position.
 */
class QuestionDayAdapter(
    val block: (data: String, binding: ItemBrainQuestionBinding, position: Int) -> Unit,
) :
    DataListAdapter<QuestionDayAdapter.QuestionViewHolder, RequestionDayBean>() {
    private val options: MutableList<String> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val binding = ItemBrainQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val option = options[position]
        holder.bind(option, position)
    }

    /**
     * Clears before adding, so an empty list leaves no rows. The elements are copied into options,
     * so later changes to mList are not seen.
     */
    fun setOptions(mList: ArrayList<String>) {
        options.clear()
        options.addAll(mList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = options.size

    inner class QuestionViewHolder(viewBinding: ItemBrainQuestionBinding) :
        BindingViewHolder<ItemBrainQuestionBinding>(viewBinding) {

        fun bind(content: String, position: Int) {
            // Holders are recycled, so the hint, text colour and background are reset here.
            // Otherwise a row that block restyled after a tap would carry that style over to
            // another option.
            viewBinding.ivErrHint.visibility = View.INVISIBLE
            viewBinding.tvContent.setTextColor(ContextCompat.getColor(viewBinding.tvContent.context, R.color.black33))
            viewBinding.tvContent.setBackgroundResource(R.drawable.bg_white_corner_18)
            viewBinding.tvContent.text = content
            // The listener captures this bind's content and position, so a rebound holder reports
            // its new option.
            viewBinding.container.setOnClickListener {
                block(content, viewBinding, position)
            }
        }
    }
}
