/*
 * Holds the child views of one material list item, found once at construction so binding code can
 * reach them directly.
 */
package app.material.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bramerel.app.R

import app.common2.ItemViewHolder

class MaterialViewHolder(itemView: View) : ItemViewHolder(itemView) {
    /**
     * If the inflated layout lacks an id, findViewById returns null and the field holds null.
     */
    val itemBg = itemView.findViewById<View>(R.id.iv_bg)
    val centerIcon = itemView.findViewById<ImageView>(R.id.iv_center_icon)
    val image = itemView.findViewById<ImageView>(R.id.iv_image)
    val selectIcon = itemView.findViewById<ImageView>(R.id.iv_select)
    val deleteIcon = itemView.findViewById<ImageView>(R.id.iv_del)
    val nameText = itemView.findViewById<TextView>(R.id.tv_name)
    val alterText = itemView.findViewById<TextView>(R.id.tv_alter)
}
