/*
 * View holder that caches two more function icon views, numbered 5 and 6, looked up once when it
 * is constructed.
 */
package app.ui.banner

import android.view.View
import android.widget.ImageView
import app.common2.ItemViewHolder
import com.bramerel.app.R

class FuncIconPairHolder(itemView: View) : ItemViewHolder(itemView) {
    val iconFunc5: ImageView = itemView.findViewById<ImageView>(R.id.iv_func_5)!!
    val iconFunc6: ImageView = itemView.findViewById<ImageView>(R.id.iv_func_6)!!
}
