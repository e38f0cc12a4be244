package com.bramerel.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The mark under the home page's tabs.
 */
class HomeIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
