package com.bramerel.app.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** A seek bar whose middle is zero (the brush offset): it starts there. */
class SymmetrySeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {
    init {
        max = 100
        progress = 50
    }
}
