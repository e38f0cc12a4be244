/*
 * RecyclerView adapter that shows one string per cell; each cell gets its base look on bind and a
 * highlighted look when tapped, after which the tap goes to the caller with the text, the item
 * binding and the position.
 */
package app.couplet.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.couplet.databinding.CoupletInputWordItemBinding
import app.recycler.adapter.BindingViewHolder
import app.recycler.adapter.DataListAdapter
import com.alvaza.couplet.R

class CoupletInputAdapter(
    val onItemClick: (content: String, binding: CoupletInputWordItemBinding, position: Int) -> Unit
) :
    DataListAdapter<CoupletInputAdapter.InputHolder, String>() {


    override fun onBindViewHolder(
        holder: InputHolder,
        position: Int
    ) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InputHolder {
        val binding =
            CoupletInputWordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InputHolder(binding)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setItems(mList: ArrayList<String>) {
        // The whole list is replaced and every row is rebound, so any highlight set by a tap is
        // cleared.
        items.clear()
        items.addAll(mList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    inner class InputHolder(viewBinding: CoupletInputWordItemBinding) :
        BindingViewHolder<CoupletInputWordItemBinding>(viewBinding) {


        fun bind(content: String, position: Int) {
            with(viewBinding) {

                // Colors and background are reset on every bind because recycled holders may still
                // carry the highlighted look.
                wordText.setTextColor(ContextCompat.getColor(wordText.context, R.color.white))
                wordText.setBackgroundResource(R.drawable.bg_couplet_input_word_base)
                wordText.text = content

                container.setOnClickListener {
                    wordText.setBackgroundResource(R.drawable.bg_couplet_question_content_green_18)
                    wordText.setTextColor(ContextCompat.getColor(wordText.context, R.color.color_couplet_theme_text))

                    // position is the value captured at bind time, not the holder's current
                    // adapter position.
                    onItemClick.invoke(content, viewBinding, position)
                }
            }
        }

    }
}
