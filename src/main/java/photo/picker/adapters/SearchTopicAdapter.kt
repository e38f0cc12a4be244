/*
 * Lists topic strings as centered TextViews that are built in code rather than inflated, each full
 * width with 14dp text and the topic background. Tapping a row calls the constructor's block with
 * the row's position and its string.
 */
package photo.picker.adapters

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import app.base.adapter.BaseListAdapter
import app.solrovex.ext.getColor
import app.common2.ItemViewHolder
import app.common2.dpToPx
import com.bramerel.app.R

class SearchTopicAdapter(
    private val block: (position: Int, topic: String) -> Unit
) : BaseListAdapter<ItemViewHolder, String>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
                // The color resource id is resolved to an actual color through the getColor
                // extension before it is applied.
                setTextColor(R.color.text_color_6.getColor(parent.context))
                setBackgroundResource(R.drawable.bg_search_topic)
                // 15dp of padding above and below sets the row height around the text.
                setPadding(0, dpToPx(15), 0, dpToPx(15))
            }
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val textView = holder.itemView as TextView
        textView.text = items[position]
        textView.setOnClickListener {
            // The string is read from items when the row is tapped, not captured at bind time.
            block(position, items[position])
        }
    }
}
