/*
 * Extension helpers for Android views: visibility toggles, outline-based clipping, compound
 * drawables, layout-param edits, RecyclerView tweaks and a one-shot layout callback. Most act at
 * once on the calling thread. The outline providers are queried by the framework whenever it
 * rebuilds the outline, and doOnLayout's block waits for the next global layout pass.
 */
package app.common2

import android.content.Context
import android.graphics.Outline
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun View.show() {
    visibility = View.VISIBLE
}

fun View.makeCircular() {
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view != null && outline != null) {
                // Uses the measured size to fit the largest circle centered in the view. For
                // example, 100x60 gives radius 30, center (50,30) and the oval (20,0,80,60).
                val radius = minOf(view.measuredWidth, view.measuredHeight) / 2
                val centerX = view.measuredWidth / 2
                val centerY = view.measuredHeight / 2
                outline.setOval(
                    centerX - radius,
                    centerY - radius,
                    centerX - radius + 2 * radius,
                    centerY - radius + 2 * radius
                )
            }
        }
    }
}

fun View.setRoundCorners(corner: Int) {
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view != null && outline != null) {
                // corner is given in dp and converted on each outline pass. The width and height
                // are the laid-out size, so a view that has not been laid out gets an empty
                // outline.
                outline.setRoundRect(0, 0, view.width, view.height, dpToPx(corner).toFloat())
            }
        }
    }
}

fun View.makeRounded() {
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view != null && outline != null) {
                // A radius of half the height gives pill-shaped ends. For example, 200x40 gives
                // radius 20, and a square view becomes a circle.
                outline.setRoundRect(0, 0, view.width, view.height, (view.height / 2).toFloat())
            }
        }
    }
}

fun RecyclerView.disableChangeAnimations() {
    // Only SimpleItemAnimator has this flag; a null or different animator is left as it is.
    if (itemAnimator is SimpleItemAnimator) {
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
}

/**
 * Moves every edge outward, so the width and height each grow by twice the amount. For example,
 * (0,0,10,10) with 2 becomes (-2,-2,12,12), and a negative value shrinks the rectangle.
 */
fun RectF.inflate(inflate: Float) {
    this.left -= inflate
    this.top -= inflate
    this.right += inflate
    this.bottom += inflate
}

fun ViewGroup.getFirstChild(): View? {
    return if (childCount > 0) {
        getChildAt(0)
    } else {
        null
    }
}

fun View.setFullSpan(isFullSpan: Boolean) {
    // Takes effect only inside a StaggeredGridLayoutManager; other layout params are left
    // untouched.
    layoutParams.let {
        if (it is StaggeredGridLayoutManager.LayoutParams) {
            it.isFullSpan = isFullSpan
        }
    }
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun ViewGroup.getLastChild(): View? {
    return if (childCount > 0) {
        getChildAt(childCount - 1)
    } else {
        null
    }
}

fun View.removeFromParent() {
    // The parent is cast to ViewGroup, so a parent that is not a ViewGroup throws
    // ClassCastException. A detached view is skipped.
    parent?.let {
        (it as ViewGroup).removeView(this)
    }
}

fun View.doOnLayout(block: (v: View) -> Unit) {
    if (viewTreeObserver.isAlive) {
        // Runs block once on the next global layout and then unregisters. If the observer is
        // already dead, block never runs. The removal re-reads the view's current observer,
        // because the one used to register may have died.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                block(this@doOnLayout)
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }
}

fun View.runWithClickDisabled(block: (v: View) -> Unit) {
    // Clicks are off only while block runs synchronously; anything it posts runs after isClickable
    // is true again.
    isClickable = false
    block.invoke(this)
    isClickable = true
}

fun TextView.setDrawableRight(@DrawableRes drawableRes: Int, padding: Int = 0) {
    val drawable = resources.getDrawable(drawableRes)
    // setCompoundDrawables uses the drawable's bounds, so these are set to its minimum size. The
    // call also clears the other three sides, as in the left and top variants below.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    this.setCompoundDrawables(null, null, drawable, null)
    this.compoundDrawablePadding = padding
}

fun TextView.setDrawableLeft(@DrawableRes drawableRes: Int, padding: Int = 0) {
    val drawable = resources.getDrawable(drawableRes)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    this.setCompoundDrawables(drawable, null, null, null)
    this.compoundDrawablePadding = padding
}

fun TextView.setDrawableTop(@DrawableRes drawableRes: Int, padding: Int = 0) {
    val drawable = resources.getDrawable(drawableRes)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    this.setCompoundDrawables(null, drawable, null, null)
    this.compoundDrawablePadding = padding
}

fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
}

fun View.setTopMargin(top: Int) {
    // Only MarginLayoutParams have topMargin; other params are ignored. Assigning the params again
    // requests a layout, so the new margin takes effect.
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.topMargin = top
        setLayoutParams(layoutParams)
    }
}

fun View.setMatchParent() {
    // Replaces the params with plain ViewGroup.LayoutParams, dropping margins and any fields
    // specific to the parent layout.
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

fun View.setVisible(visible: Boolean) {
    // false means GONE, the same as setVisibleOrGone; setInvisible keeps the view's space.
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.setVisibleOrGone(visible: Boolean) {
    if (visible) {
        show()
    } else {
        hide()
    }
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    if (visible) {
        show()
    } else {
        invisible()
    }
}

fun View.showKeyboard() {
    context.getSystemService(Context.INPUT_METHOD_SERVICE).let {
        (it as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
