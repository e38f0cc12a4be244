// Stand-in for MultiStatePage's built-in states (com.zy.multistatepage.state, not served): views
// made in code; error and empty retry when tapped.
package com.zy.multistatepage.state

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.stateview.StateViewAdapter
import com.zy.multistatepage.MultiStateContainer

/**
 * Error and empty states here are fixed text views. In MultiStatePage, ErrorState and EmptyState
 * inflate layouts with an icon and let callers set the message and icon.
 */
abstract class TextState(private val text: String) : StateViewAdapter() {
    private var view: View? = null

    override fun createView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        TextView(context).apply {
            text = this@TextState.text
            gravity = Gravity.CENTER
        }

    override fun bindView(view: View) {
        this.view = view
    }

    override fun isShowing(): Boolean = view?.isShown == true

    override fun getOverlayView(): View? = view
}

class ErrorState : TextState("加载失败，点击重试")

class EmptyState : TextState("暂无数据，点击重试")

class LoadingState : StateViewAdapter() {
    private var view: View? = null

    override fun createView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        FrameLayout(context).apply {
            addView(ProgressBar(context), FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }

    override fun bindView(view: View) {
        this.view = view
    }

    override fun isShowing(): Boolean = view?.isShown == true
}

/** The wrapped view itself: the container shows no state view for it. */
class SuccessState : StateViewAdapter() {
    override fun createView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View = View(context)

    override fun bindView(view: View) {}

    override fun isShowing(): Boolean = false
}
