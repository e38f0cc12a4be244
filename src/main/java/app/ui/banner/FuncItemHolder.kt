/*
 * View holder for a single function entry, caching its icon view and its label view, both found
 * once at construction.
 */
package app.ui.banner

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common2.ItemViewHolder
import com.bramerel.app.R

class FuncItemHolder(itemView: View) : ItemViewHolder(itemView) {
    val iconFunction: ImageView = itemView.findViewById<ImageView>(R.id.iv_function_img)!!
    val textFunction: TextView = itemView.findViewById<TextView>(R.id.tv_function_text)!!
}
