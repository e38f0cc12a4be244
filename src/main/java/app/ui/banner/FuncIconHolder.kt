/*
 * View holder that looks up five function icon ImageViews once, when it is constructed, so that
 * binding code can set the icons without calling findViewById again.
 */
package app.ui.banner

import android.view.View
import android.widget.ImageView
import app.common2.ItemViewHolder
import com.bramerel.app.R

class FuncIconHolder(itemView: View) : ItemViewHolder(itemView) {
    val iconFunc0: ImageView = itemView.findViewById<ImageView>(R.id.iv_func_0)!!
    val iconFunc1: ImageView = itemView.findViewById<ImageView>(R.id.iv_func_1)!!
    val iconFunc2: ImageView = itemView.findViewById<ImageView>(R.id.iv_func_2)!!
    val iconFunc3: ImageView = itemView.findViewById<ImageView>(R.id.iv_func_3)!!
    val iconFunc4: ImageView = itemView.findViewById<ImageView>(R.id.iv_func_4)!!
}
