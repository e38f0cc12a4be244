/*
 * Holder showing a watermark's name in a frame container, with VIEW_TYPE 2. Selection is applied
 * to the container, not the text, so the container's background state marks it.
 */
package app.watermark.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bramerel.app.R
import com.bramerel.app.bean.WatermarkEntity

class FrameViewHolder(itemView: View) : BaseWatermarkViewHolder(itemView) {
    val container: FrameLayout = itemView.findViewById<FrameLayout>(R.id.flContainer)!!
    val contentText: TextView = itemView.findViewById<TextView>(R.id.textContent)!!

    override fun bind(item: WatermarkEntity) {
        contentText.text = item.name
    }

    override fun setSelected(selected: Boolean) {
        container.isSelected = selected
    }

    companion object {
        const val VIEW_TYPE = 2
        val layoutResId = R.layout.item_wm_name_v

        /**
         * The view is inflated with the parent only for layout params and is not attached.
         */
        fun create(layoutInflater: LayoutInflater, viewGroup: ViewGroup): FrameViewHolder {
            val view = layoutInflater.inflate(layoutResId, viewGroup, false)
            return FrameViewHolder(view)
        }
    }
}
