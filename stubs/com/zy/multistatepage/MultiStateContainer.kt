// Stand-in for MultiStatePage's container (com.zy.multistatepage, not served): holds the wrapped
// view and shows one state at a time over it; a state's overlay view, when it has one, retries.
package com.zy.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.stateview.StateViewAdapter
import com.zy.multistatepage.state.SuccessState

class MultiStateContainer(
    context: Context,
    private val originTargetView: View,
    private val onRetryEventListener: OnRetryEventListener,
) : FrameLayout(context) {
    private val states = HashMap<Class<out StateViewAdapter>, StateViewAdapter>()
    private var stateView: View? = null

    fun showContent() = show(SuccessState::class.java)

    fun <T : StateViewAdapter> show(clazz: Class<T>) {
        // The wrapped view comes in on the first show: callers may take it from its parent only
        // after making the container.
        if (originTargetView.parent == null) addView(originTargetView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        stateView?.let { removeView(it) }
        stateView = null
        if (clazz == SuccessState::class.java) {
            originTargetView.visibility = View.VISIBLE
            return
        }
        val state = states.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance() }
        val view = state.createView(context, LayoutInflater.from(context), this)
        state.bindView(view)
        state.getOverlayView()?.setOnClickListener { onRetryEventListener(this) }
        originTargetView.visibility = View.INVISIBLE
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        stateView = view
    }
}
