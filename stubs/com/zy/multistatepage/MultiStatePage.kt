// Stand-in for MultiStatePage (com.zy.multistatepage, not served). The project holds the library
// under other names in app.stateview (StateViewManager wraps a view, StateViewAdapter is a state):
// these names hand on to it, and MultiStateContainer shows the states over the wrapped view.
package com.zy.multistatepage

import android.view.View
import app.stateview.StateViewManager

typealias OnRetryEventListener = (MultiStateContainer) -> Unit

object MultiStatePage {
    @JvmStatic
    fun bindMultiState(targetView: View, onRetryEventListener: OnRetryEventListener = {}): MultiStateContainer =
        StateViewManager.wrapViewWithListener(targetView, onRetryEventListener)
}

fun View.bindMultiState(onRetryEventListener: OnRetryEventListener = {}): MultiStateContainer =
    MultiStatePage.bindMultiState(this, onRetryEventListener)
