package com.bramerel.app.main.make.view

import com.bramerel.app.R
import com.bramerel.app.ext.resolveColor

internal class MPWaterMarkSelectorColorTitleUnSelectClosure2(private val selector: MPWaterMarkSelector) : () -> Int {
    override fun invoke(): Int = resolveColor(R.color.colorTitleUnSelect, selector.context)
}
