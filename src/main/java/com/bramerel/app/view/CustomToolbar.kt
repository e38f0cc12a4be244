/*
 * Builds a toolbar from the include_toolbar layout and applies XML attributes for the icons,
 * titles, right text and colours. Back and right-icon taps go to a host-supplied listener. Without
 * a listener, back asks the hosting Activity to go back, and right-icon taps are ignored.
 */
package com.bramerel.app.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.bramerel.app.R

import kotlinx.android.synthetic.main.include_toolbar.view.*

class CustomToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    // Separate from View.OnClickListener; the setOnClickListener method below takes this type.
    interface OnClickListener {
        fun onBackClick()
        fun onRightIconClick()
    }

    private var onClickListener: OnClickListener? = null

    init {
        View.inflate(context, R.layout.include_toolbar, this)
        iv_back.setOnClickListener { onBackClicked() }
        iv_right.setOnClickListener { onRightIconClicked() }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar)
        typedArray.getDrawable(R.styleable.CustomToolbar_left_icon)?.let { iv_back.setImageDrawable(it) }
        typedArray.getDrawable(R.styleable.CustomToolbar_right_icon)?.let { iv_right.setImageDrawable(it) }
        val leftTitle = typedArray.getString(R.styleable.CustomToolbar_left_title)
        if (!TextUtils.isEmpty(leftTitle)) {
            tv_left_title.text = leftTitle
        }
        val centerTitle = typedArray.getString(R.styleable.CustomToolbar_center_title)
        if (!TextUtils.isEmpty(centerTitle)) {
            tv_center_title.text = centerTitle
        }
        val rightText = typedArray.getString(R.styleable.CustomToolbar_right_text)
        if (!TextUtils.isEmpty(rightText)) {
            tv_right.text = rightText
        }
        // A colour of 0 counts as unset, so a fully transparent colour can't be chosen here; it
        // tints only titles given in XML, so later setTitle text keeps the layout colour.
        val titleColor = typedArray.getColor(R.styleable.CustomToolbar_title_color, 0)
        if (titleColor != 0) {
            if (!TextUtils.isEmpty(leftTitle)) {
                tv_left_title.setTextColor(titleColor)
            }
            if (!TextUtils.isEmpty(centerTitle)) {
                tv_center_title.setTextColor(titleColor)
            }
        }
        val rightTextColor = typedArray.getColor(R.styleable.CustomToolbar_right_text_color, 0)
        if (rightTextColor != 0) {
            tv_right.setTextColor(rightTextColor)
        }
        // Recycled only after every attribute has been read; reading afterwards would fail.
        typedArray.recycle()
    }

    fun setTitle(title: String?) {
        tv_center_title?.text = title
    }

    fun setLeftTitle(title: String?) {
        tv_left_title?.text = title
    }

    // Replaces any earlier listener, and passing null brings back the default back behaviour.
    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    private fun onBackClicked() {
        if (onClickListener != null) {
            onClickListener?.onBackClick()
        } else {
            onFinishClick()
        }
    }

    // Does nothing when the context is not an Activity, for example a wrapped context.
    private fun onFinishClick() {
        val activity = context
        if (activity is Activity) {
            activity.onBackPressed()
        }
    }

    private fun onRightIconClicked() {
        onClickListener?.onRightIconClick()
    }

}
