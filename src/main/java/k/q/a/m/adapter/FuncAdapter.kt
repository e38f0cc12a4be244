/*
 * Lists actions as text views with an icon above the label, and runs each item's callback when it
 * is tapped. Items flagged by hasDelWithPiece take their enabled state from the adapter-wide
 * enabled flag, while all other items stay enabled. Setting that flag rebinds every item, so the
 * change shows at once.
 */
package k.q.a.m.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.app.R
import app.base.adapter.BaseListAdapter
import app.common2.ItemViewHolder
import app.common2.intDpToPx

class FuncAdapter : BaseListAdapter<ItemViewHolder, FuncBean>() {
    var enabled: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val textView = TextView(parent.context)
        val pading = intDpToPx(16)
        textView.setPadding(pading, pading, pading, pading)
        textView.gravity = Gravity.CENTER
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        // 图标和文本之间的间距
        textView.compoundDrawablePadding = intDpToPx(4)
        textView.layoutParams =
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        // The text color comes from a color state list, so disabled items change color through the
        // view's enabled state.
        val selector =
            parent.context.resources.getColorStateList(R.color.puzzle_func_textcolor)
        textView.setTextColor(selector)
        return ItemViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val target = items[position]
        val textView = holder.itemView as TextView
        // A disabled TextView does not run its click listener, so callbacks of flag-dependent
        // items fire only while enabled is true.
        textView.isEnabled = when (target.hasDelWithPiece()) {
            true -> enabled
            else -> true
        }
        textView.text = target.label
        textView.setCompoundDrawablesWithIntrinsicBounds(0, target.resId, 0, 0)
        textView.setOnClickListener {
            target.callback()
        }
    }

}
