/*
 * Builds a settings row from a layout and XML attributes: a title, an optional description and
 * icon, an enter arrow, a divider and a switch. A tap on the inner row flips the switch's selected
 * state, then calls the click and switch callbacks, then forwards to this view's own click
 * listener. Long presses go to a separate callback.
 */
package cm.largeboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cm.largeboard.R

import app.ui.setVisibleIf

class SettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onClickListener: (() -> Unit)? = null
    var onLongClickListener: (() -> Unit)? = null
    var onSwitchClick: ((Boolean) -> Unit)? = null
    /**
     * Kept so callers can change the description after inflation; it stays null if the layout has
     * no such view.
     */
    var tvDescribe: TextView? = null
    /**
     * Its selected flag holds the switch state, which isSwitchOpen reads.
     */
    var ivSwitch: ImageView? = null


    init {
        val parent = inflate(context, R.layout.view_setting_item, this)
        val a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView)

        // Attribute indices within the SettingItemView styleable
        val itemEnter = a.getBoolean(2, true)
        val itemLine = a.getBoolean(3, false)
        val itemSwitch = a.getBoolean(4, false)
        val itemTitle = a.getString(5)
        val itemDes = a.getString(0)
        val itemIconDrawable = a.getDrawable(1)

        // requireViewById throws if the layout lacks these ids, while the description and switch
        // use findViewById and may stay null.
        parent.requireViewById<View>(R.id.iv_enter).setVisibility(if (itemEnter) VISIBLE else GONE)
        parent.requireViewById<View>(R.id.iv_line).setVisibility(if (itemLine) VISIBLE else GONE)
        parent.requireViewById<TextView>(R.id.tv_title).setText(itemTitle)
        tvDescribe = parent.findViewById(R.id.tv_describe)
        tvDescribe?.apply { setText(itemDes) }

        val ivIcon = parent.requireViewById<ImageView>(R.id.iv_icon)
        if (itemIconDrawable != null) {
            ivIcon.setVisibility(VISIBLE)
            // The drawable is set as the background, not as the image source.
            ivIcon.background = itemIconDrawable
        } else {
            ivIcon.setVisibility(GONE)
        }

        ivSwitch = parent.findViewById<ImageView>(R.id.rb_switch)
        ivSwitch?.apply { setVisibleIf(itemSwitch) }


        // Recycled only after every attribute is read, since the array must not be used
        // afterwards.
        a.recycle()
        isClickable = true
        val rlItem = requireViewById<View>(R.id.rl_item)
        rlItem.setOnClickListener {
            if (itemSwitch) {
                // The toggle happens before the callbacks so onSwitchClick sees the new state: an
                // unselected switch becomes selected and the callback receives true.
                ivSwitch?.setSelected(!(ivSwitch?.isSelected() ?: false))
            }
            onClickListener?.invoke()
            // On rows without a switch this still fires, with the unchanged selected flag.
            onSwitchClick?.invoke(isSwitchOpen())
            // The row fills this view and takes its taps: screens listen on the view itself.
            callOnClick()
        }

        rlItem.setOnLongClickListener {
            onLongClickListener?.invoke()
            // Returning false leaves the long press unconsumed, so the framework goes on handling
            // it.
            return@setOnLongClickListener false
        }

    }


    /**
     * Returns false when the switch view is absent.
     */
    private fun isSwitchOpen() = ivSwitch?.isSelected ?: false

    public fun reset(){

    }
}
