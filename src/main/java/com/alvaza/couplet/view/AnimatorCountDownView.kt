package com.alvaza.couplet.view

import android.content.Context
import android.util.AttributeSet

/**
 * The 3-2-1 shown before a round: a CountDownView in the round's start layout.
 */
open class AnimatorCountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CountDownView(context, attrs)
