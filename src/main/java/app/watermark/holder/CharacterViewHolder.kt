/*
 * Holder showing a watermark's content image plus a badge icon. The image comes from a resource or
 * a loaded path. create inflates the item layout without attaching it, and VIEW_TYPE 4 tells it
 * apart from the other holders.
 */
package app.watermark.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.common2.ImageLoader2
import app.common2.ThemeResources
import com.bramerel.app.R
import com.bramerel.app.bean.WatermarkEntity

class CharacterViewHolder(itemView: View) : BaseWatermarkViewHolder(itemView) {
    /**
     * The non-null assertion throws at construction if the layout lacks this id.
     */
    val contentImage: ImageView = itemView.findViewById<ImageView>(R.id.imageContent)!!
    val vipImage: ImageView = itemView.findViewById<ImageView>(R.id.imageVip)!!

    override fun bind(item: WatermarkEntity) {
        // 设置内容图片
        item.iconRes?.let {
            contentImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            contentImage.setImageResource(it)
        }
        // When both iconRes and path are set, path wins, because its scale type and loaded image
        // are applied last.
        item.path?.let {
            contentImage.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader2.loadCropped(contentImage, it)
        }

        // The badge is set on every bind, whatever the item.
        vipImage.setImageResource(ThemeResources.getTryIcon())
    }

    override fun setSelected(selected: Boolean) {
        // Only the content image gets the selected state, so its drawable state shows the
        // selection.
        contentImage.isSelected = selected
    }

    companion object {
        const val VIEW_TYPE = 4
        val layoutResId = R.layout.item_wm_characher

        fun create(layoutInflater: LayoutInflater, viewGroup: ViewGroup): CharacterViewHolder {
            val view = layoutInflater.inflate(layoutResId, viewGroup, false)
            return CharacterViewHolder(view)
        }
    }
}
