package photo.picker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.base.adapter.BaseListAdapter
import app.common2.ItemViewHolder
import com.bramerel.app.R

/**
 * Lists topic strings; a row click passes its position and text to func.
 */
class TopicRecommendAdapter(val func: (position: Int, topic: String) -> Unit) :
    BaseListAdapter<ItemViewHolder, String>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_topic_recommend_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.textView)!!.text = items[position]
        // The handler reads items when clicked, so it gets the current entry at the position
        // captured at bind time.
        holder.itemView.setOnClickListener {
            func(position, items[position])
        }
    }
}
