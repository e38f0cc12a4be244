package com.bramerel.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A tab label that takes one text size and colour when selected and another when not; sizes are
 * in pixels, colours are colour values.
 */
@SuppressLint("ViewConstructor")
class StateTextView(
    context: Context,
    private val selectedSize: Float,
    private val unselectedSize: Float,
    private val selectedColor: Int,
    private val unselectedColor: Int
) : AppCompatTextView(context) {

    init {
        gravity = Gravity.CENTER
        applyState(false)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        applyState(selected)
    }

    private fun applyState(selected: Boolean) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, if (selected) selectedSize else unselectedSize)
        setTextColor(if (selected) selectedColor else unselectedColor)
    }
}
