/*
 * Builds a bottom tab bar with three tabs labelled from the first three entries of tab_text. Each
 * tab gets a plain icon, a theme icon, the normal text colour and the theme colour for selection.
 * Tabs are added in array order, so the home tab is first.
 */
package com.bramerel.app.view

import android.content.Context
import android.util.AttributeSet

import com.bramerel.app.R

import app.common2.ThemeResources
import app.common2.ResUtils.getColor4

class PhotoTabLayout constructor(context: Context, attrs: AttributeSet?) : MainTabLayout(context, attrs) {

    private var titles : Array<String>

    init {
        // The array must hold at least three strings, or indexing below throws.
        titles = context.resources.getStringArray(R.array.tab_text)
        val txtColor = getColor4(R.color.tab_text_color)
        val selectColor = ThemeResources.getThemeColor()

        val tabItemGroup = arrayOf(
            MainTabView(context, R.drawable.icon_home, ThemeResources.getHomeIcon(), titles[0], txtColor, selectColor),
            MainTabView(context, R.drawable.icon_zixun, ThemeResources.getZixunIcon(), titles[1], txtColor, selectColor),
            MainTabView(context, R.drawable.icon_shipin, ThemeResources.getVideoIcon(), titles[2], txtColor, selectColor)
        )

        for (i in tabItemGroup.indices) {
            addTab(tabItemGroup[i])
        }
    }
}
