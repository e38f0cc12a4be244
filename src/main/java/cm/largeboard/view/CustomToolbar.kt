/*
 * A FrameLayout toolbar that inflates a layout holding a back icon, a right icon and left, center
 * and right titles, then overrides their icons, texts and colors from XML attributes at
 * construction. Clicks on the two icons go to a single nested OnClickListener. Handlers read the
 * listener field at click time, so it can be set or replaced at any point after construction.
 * Without a listener, back clicks fall through to the hosting Activity and right-icon clicks do
 * nothing.
 */
package cm.largeboard.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cm.largeboard.R

class CustomToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {


    private var onClickListener: OnClickListener? = null

    init {
        // Inflating must come first, because every findViewById below looks up children that this
        // call attaches to the toolbar.
        inflate(context, R.layout.layout_largeboard_toolbar, this)
        findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener {
            handleBackClick(it)
        }

        findViewById<ImageView>(R.id.iv_right)!!.setOnClickListener {
            handleRightIconClick(it)
        }
        // Attributes are read by their index within R.styleable.CustomToolbar
        val typed_array = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar)
        // The indices used here are 0 center title, 1 back icon, 2 left title, 3 right icon, 4
        // right title, 5 right title color and 6 title color.
        val backIconDrawable: Drawable? = typed_array.getDrawable(1)
        if (backIconDrawable != null) {
            (findViewById<View>(R.id.iv_back) as ImageView).setImageDrawable(backIconDrawable)
        }
        val rightIconDrawable: Drawable? = typed_array.getDrawable(3)
        if (rightIconDrawable != null) {
            (findViewById<View>(R.id.iv_right) as ImageView).setImageDrawable(rightIconDrawable)
        }
        val leftTitle = typed_array.getString(2)
        // TextUtils.isEmpty treats a missing attribute (null) and an empty string alike, so either
        // one keeps the text already in the layout.
        if (!TextUtils.isEmpty(leftTitle)) {
            (findViewById<View>(R.id.tv_left_title) as TextView).text = leftTitle
        }

        val centerTitle = typed_array.getString(0)
        if (!TextUtils.isEmpty(centerTitle)) {
            (findViewById<View>(R.id.tv_center_title) as TextView).text = centerTitle
        }

        val rightTitle = typed_array.getString(4)
        if (!TextUtils.isEmpty(rightTitle)) {
            (findViewById<View>(R.id.tv_right) as TextView).text = rightTitle
        }

        // The title color only applies to titles that were set from attributes
        val titleColor = typed_array.getColor(6, 0)
        // Zero is the default for a missing attribute, so a color explicitly set to 0 (fully
        // transparent) is also ignored.
        if (titleColor != 0) {
            if (!TextUtils.isEmpty(leftTitle)) {
                (findViewById<View>(R.id.tv_left_title) as TextView).setTextColor(titleColor)
            }
            if (!TextUtils.isEmpty(centerTitle)) {
                (findViewById<View>(R.id.tv_center_title) as TextView).setTextColor(titleColor)
            }
        }

        // Unlike the left and center titles, the right title gets this color whether or not its
        // text came from an attribute.
        val rightTitleColor = typed_array.getColor(5, 0)
        if (rightTitleColor != 0) {
            (findViewById<View>(R.id.tv_right) as TextView).setTextColor(rightTitleColor)
        }

        // Recycling has to come after the last read from the array.
        typed_array.recycle()
    }


    fun setLeftTitle(title: String?) {
        // When the id is not found, the cast to a nullable TextView gives null and the text is
        // left unset.
        val tv = findViewById<View>(R.id.tv_left_title) as TextView?
        tv?.text = title
    }

    /**
     * Takes the nested OnClickListener rather than View.OnClickListener, so this is an overload
     * and does not replace View's setOnClickListener.
     */
    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    fun setTitle(title: String?) {
        val tv = findViewById<View>(R.id.tv_center_title) as TextView?
        tv?.text = title
    }


    // Without a listener the back button finishes the hosting activity
    private fun handleBackClick(view: View?) {
        if (onClickListener != null) {
            onClickListener!!.onBackClick()
        } else {
            onFinishClick()
        }
    }

    private fun handleRightIconClick(view: View?) {
        // With no listener, a right-icon click has no effect.
        onClickListener?.onRightIconClick()
    }


    private fun onFinishClick() {
        // Only an Activity context is handled; any other context leaves the back click without
        // effect.
        if (context is Activity) {
            (context as Activity).onBackPressed()
        }
    }

    fun release() {}

    interface OnClickListener {
        fun onBackClick()
        fun onRightIconClick()
    }
}
