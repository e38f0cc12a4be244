package com.bramerel.app.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.common2.intDpToPx

/** One of the cut-out fixing modes (preview, brush, eraser); the chosen one is raised. */
class ClipMenuItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var isChoosed: Boolean = false
        set(value) {
            field = value
            isSelected = value
            elevation = if (value) 16.intDpToPx().toFloat() else 0f
        }

    fun setImage(resId: Int) {
        setImageResource(resId)
    }
}
