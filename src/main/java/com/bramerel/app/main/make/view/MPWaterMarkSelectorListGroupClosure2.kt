/*
 * Builds a fresh mutable list of the three watermark group titles from string resources, in the
 * order character, official, your name.
 */
package com.bramerel.app.main.make.view

import com.bramerel.app.R
import app.common2.getResString

internal object MPWaterMarkSelectorListGroupClosure2 : () -> MutableList<String> {
    override fun invoke(): MutableList<String> = mutableListOf(
        getResString(R.string.wm_character),
        getResString(R.string.wm_official),
        getResString(R.string.wm_your_name)
    )
}
