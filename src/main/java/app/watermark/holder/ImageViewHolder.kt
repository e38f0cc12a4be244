/*
 * Holder showing a watermark as a single image, from a resource, a bitmap or both. create inflates
 * the item layout unattached, with VIEW_TYPE 3.
 */
package app.watermark.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bramerel.app.R
import com.bramerel.app.bean.WatermarkEntity

class ImageViewHolder(itemView: View) : BaseWatermarkViewHolder(itemView) {
    val imageView: ImageView = itemView.findViewById<ImageView>(R.id.imageContent)!!

    override fun bind(item: WatermarkEntity) {
        // 设置图片
        item.iconRes?.let {
            imageView.setImageResource(it)
        }

        // Runs after the resource branch, so when both are present the bitmap replaces the
        // resource image.
        item.bitmap?.let {
            imageView.setImageBitmap(it)
        }
    }

    override fun setSelected(selected: Boolean) {
        // Selection goes to the image view itself, so its drawable state marks the chosen item.
        imageView.isSelected = selected
    }

    companion object {
        const val VIEW_TYPE = 3
        val layoutResId = R.layout.item_wm_official

        fun create(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ImageViewHolder {
            val view = layoutInflater.inflate(layoutResId, viewGroup, false)
            return ImageViewHolder(view)
        }
    }
}
