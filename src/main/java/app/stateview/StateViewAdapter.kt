/*
 * Base for one custom page state: subclasses build its view in createView, fill it in bindView and
 * report isShowing, while getOverlayView returns null unless overridden.
 */
package app.stateview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zy.multistatepage.MultiStateContainer

abstract class StateViewAdapter {

    abstract fun createView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View

    abstract fun bindView(view: View)

    abstract fun isShowing(): Boolean

    open fun getOverlayView(): View? {
        return null
    }
}
