/*
 * Extension shortcuts that forward to StateViewManager to wrap an activity's content or a single
 * view in a MultiStateContainer; when no retry listener is passed, a private handler that does
 * nothing is used.
 */
package app.stateview

import android.app.Activity
import android.view.View
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.OnRetryEventListener

/**
 * 独立的工具方法，供 Activity / View 直接调用绑定多状态容器。
 */
fun Activity.attachToActivity(onRetryEventListener: OnRetryEventListener = ::noopRetryHandler): MultiStateContainer {
    return StateViewManager.wrapActivityWithListener(this, onRetryEventListener)
}

fun View.attachToView(onRetryEventListener: OnRetryEventListener = ::emptyRetryHandler): MultiStateContainer {
    return StateViewManager.wrapViewWithListener(this, onRetryEventListener)
}

private fun noopRetryHandler(container: MultiStateContainer) {}

private fun emptyRetryHandler(container: MultiStateContainer) {}
