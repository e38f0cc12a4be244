package com.bramerel.app.main.make.view

import com.bramerel.app.R
import com.bramerel.app.ext.resolveColor

internal class MPWaterMarkSelectorColorTitleSelectClosure2(private val selector: MPWaterMarkSelector) : () -> Int {
    override fun invoke(): Int = resolveColor(R.color.colorTitleSelect, selector.context)
}
