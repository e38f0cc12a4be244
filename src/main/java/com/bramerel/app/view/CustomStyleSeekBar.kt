package com.bramerel.app.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** The photo screens' seek bar (brush size, borders): a plain seek bar in the module's style. */
class CustomStyleSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs)
