/*
 * Resolves the selected tab title colour from the selector's context on every call.
 */
package com.bramerel.app.main.make.view

import com.bramerel.app.R
import androidx.core.content.ContextCompat

internal class MPWaterMarkSelectorColorTitleSelectClosure2(private val selector: MPWaterMarkSelector) : () -> Int {
    override fun invoke(): Int = ContextCompat.getColor(selector.context, R.color.colorTitleSelect)
}
