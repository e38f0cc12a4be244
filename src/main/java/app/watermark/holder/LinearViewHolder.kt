/*
 * Holder showing a watermark's name in a linear container, with VIEW_TYPE 1. Selection is applied
 * to the container rather than the text, so the container's background state shows it.
 */
package app.watermark.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bramerel.app.R
import com.bramerel.app.bean.WatermarkEntity

class LinearViewHolder(itemView: View) : BaseWatermarkViewHolder(itemView) {
    val container = itemView.findViewById<LinearLayout>(R.id.llContainer)!!
    val contentText: TextView = itemView.findViewById<TextView>(R.id.textContent)!!

    override fun bind(item: WatermarkEntity) {
        contentText.text = item.name
    }

    override fun setSelected(selected: Boolean) {
        container.isSelected = selected
    }

    companion object {
        const val VIEW_TYPE = 1
        val layoutResId = R.layout.item_wm_name_h

        fun create(layoutInflater: LayoutInflater, viewGroup: ViewGroup): LinearViewHolder {
            // The view is inflated with the parent only for layout params and is not attached.
            val view = layoutInflater.inflate(layoutResId, viewGroup, false)
            return LinearViewHolder(view)
        }
    }
}
