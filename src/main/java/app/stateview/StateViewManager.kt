/*
 * Wraps existing layouts in a MultiStateContainer: for an activity it replaces the first child of
 * the content frame, and for a view it puts the container at the target's index in its parent.
 * Both paths reuse the original layout params and call showContent before returning. The config
 * field is global and is only replaced through configure.
 */
package app.stateview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.OnRetryEventListener

object StateViewManager {

    var config: StateViewConfig = StateViewConfig()

    @JvmStatic
    fun wrapActivity(activity: Activity): MultiStateContainer = wrapActivityWithListener(activity, ::noopRetryHandler)

    @JvmStatic
    fun wrapActivityWithListener(activity: Activity, onRetryEventListener: OnRetryEventListener): MultiStateContainer {
        // setContentView must have run first, or the frame has no child and originalView is null.
        val rootFrame = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val originalView = rootFrame.getChildAt(0)
        rootFrame.removeView(originalView)

        val layoutParams = originalView.layoutParams
        val container = MultiStateContainer(originalView.context, originalView, onRetryEventListener)
        rootFrame.addView(container, 0, layoutParams)
        container.showContent()
        return container
    }

    @JvmStatic
    fun wrapView(targetView: View): MultiStateContainer = wrapViewWithListener(targetView, ::emptyRetryHandler)

    @JvmStatic
    fun wrapViewWithListener(targetView: View, onRetryEventListener: OnRetryEventListener): MultiStateContainer {
        val parent = targetView.parent as? ViewGroup
        val container = MultiStateContainer(targetView.context, targetView, onRetryEventListener)
        // A view without a parent is wrapped but not inserted, so the caller must attach the
        // returned container.
        if (parent != null) {
            // A target at position 2 yields index 2, which keeps the sibling order; 0 is only the
            // fallback.
            val index = (0 until parent.childCount).firstOrNull { idx ->
                parent.getChildAt(idx) == targetView
            } ?: 0
            parent.removeView(targetView)
            parent.addView(container, index, targetView.layoutParams)
        }
        container.showContent()
        return container
    }

    @JvmStatic
    fun configure(config: StateViewConfig): StateViewManager {
        this.config = config
        return this
    }

    private fun noopRetryHandler(container: MultiStateContainer) {}

    private fun emptyRetryHandler(container: MultiStateContainer) {}
}
