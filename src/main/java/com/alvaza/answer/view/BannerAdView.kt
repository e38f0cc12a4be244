package com.alvaza.answer.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The idiom challenge's banner ad slot: a container for the mediation's banner; it shows nothing
 * by itself.
 */
class BannerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
