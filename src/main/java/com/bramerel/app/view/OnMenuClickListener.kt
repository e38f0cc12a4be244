package com.bramerel.app.view

import android.view.View

/**
 * Taps on the arc menu: its three entries, and the main button closing an open menu.
 */
interface OnMenuClickListener {
    fun onEditClick(view: View)

    fun onCutClick(view: View)

    fun onPuzzleClick(view: View)

    fun onMenuButtonClicked(view: View)
}
