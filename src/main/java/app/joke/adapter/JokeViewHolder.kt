/*
 * Shows one joke row: it sets the text and a fixed text size, then picks a label icon from the
 * joke's label value. The click callback passed to bind is never invoked here.
 */
package app.joke.adapter

import androidx.recyclerview.widget.RecyclerView
import app.common.ViewUtils
import app.joke.databinding.ItemJokeListBinding
import com.alvaza.joke.R
import com.alvaza.joke.bean.JokeBean

class JokeViewHolder(viewBinding: ItemJokeListBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
        fun bind(jokeBean: JokeBean, viewBinding: ItemJokeListBinding, clickBtn: () -> Unit) {
            viewBinding.tvContent.setText(jokeBean.content)
            ViewUtils.setTextSizeFromResource(viewBinding.tvContent,R.dimen.common_text_size_14)
            // Clear the image first, because a recycled holder may still show the previous row's
            // icon. Any label other than 1 or 2 leaves no icon.
            viewBinding.ivLabel.setImageDrawable(null)
            if(jokeBean.label == 1){
                viewBinding.ivLabel.setImageResource(R.drawable.joke_itme_arrow_blue)
            }
            if(jokeBean.label == 2){
                viewBinding.ivLabel.setImageResource(R.drawable.joke_itme_arrow_red)
            }
        }
    }
