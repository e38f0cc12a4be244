package com.model.base.view

import android.content.Context
import android.view.View
import app.stateview.attachToView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.state.ErrorState
import com.zy.multistatepage.state.LoadingState
import com.zy.multistatepage.state.SuccessState

/**
 * A page's loading, error and data states over the view it is attached to, shown through the
 * multi-state container; tapping the error state runs the retry block given to attach.
 */
class StateView(val context: Context) {
    enum class State { STATE_LOADING, STATE_ERROR, STATE_DATA }

    private var container: MultiStateContainer? = null

    var state = State.STATE_DATA
        @JvmName("changeState")
        set(value) {
            field = value
            show()
        }

    /** The setter under the name most screens call it by. */
    fun setState(state: State) {
        this.state = state
    }

    fun attach(view: View, onRetry: () -> Unit) {
        container = view.attachToView { onRetry() }
        show()
    }

    private fun show() {
        container?.show(
            when (state) {
                State.STATE_LOADING -> LoadingState::class.java
                State.STATE_ERROR -> ErrorState::class.java
                State.STATE_DATA -> SuccessState::class.java
            }
        )
    }
}
