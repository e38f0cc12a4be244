/*
 * Holder showing a watermark's name text next to a badge icon, with VIEW_TYPE 0. bind sets both
 * views each time, and create inflates the layout unattached.
 */
package app.watermark.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.common2.ThemeResources
import com.bramerel.app.R
import com.bramerel.app.bean.WatermarkEntity

class TextViewHolder(itemView: View) : BaseWatermarkViewHolder(itemView) {
    /**
     * Both views are looked up once per holder; the non-null assertions throw if the layout lacks
     * either id.
     */
    private val nameText: TextView = itemView.findViewById<TextView>(R.id.textWM)!!
    private val vipImage: ImageView = itemView.findViewById<ImageView>(R.id.imageVip)!!

    override fun bind(item: WatermarkEntity) {
        // 设置水印文本
        nameText.text = item.name

        // 设置VIP图标
        vipImage.setImageResource(ThemeResources.getTryIcon())
    }

    override fun setSelected(selected: Boolean) {
        // Only the name text takes the selected state, so the badge looks the same either way.
        nameText.isSelected = selected
    }

    companion object {
        const val VIEW_TYPE = 0
        val layoutResId = R.layout.item_wm_name0

        fun create(layoutInflater: LayoutInflater, viewGroup: ViewGroup): TextViewHolder {
            val view = layoutInflater.inflate(layoutResId, viewGroup, false)
            return TextViewHolder(view)
        }
    }
}
