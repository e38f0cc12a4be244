/*
 * Base for watermark list holders: bind fills the views from an item, and setSelected shows
 * selection.
 */
package app.watermark.holder

import android.view.View
import app.common2.ItemViewHolder
import com.bramerel.app.bean.WatermarkEntity

abstract class BaseWatermarkViewHolder(itemView: View) : ItemViewHolder(itemView) {
    abstract fun bind(item: WatermarkEntity)
    abstract fun setSelected(selected: Boolean)
}
