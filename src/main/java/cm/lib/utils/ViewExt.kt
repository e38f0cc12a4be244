/*
 * Extension helpers for Android views cover outline clipping, visibility, child lookup, layout
 * params, click throttling, compound drawables and the soft keyboard. Each clip helper turns on
 * clipToOutline and installs a provider that computes the shape from the view's current size
 * whenever an outline is requested. The click helpers keep their state only inside the listener
 * they install, so no two views share state.
 */
package cm.lib.utils

import android.content.Context
import android.graphics.Outline
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.math.min

/**
 * Clip view bounds to a circle.
 */
fun View.clipCircle() {
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            view ?: return
            outline ?: return
            // Example: a 300×200 view gives radius 100, leftOffset 150−100=50, size 200 and
            // topOffset 0, so the oval is (50,0)–(250,200), a circle centred on the longer side.
            val radius = min(view.measuredWidth, view.measuredHeight) shr 1
            val leftOffset = (view.measuredWidth shr 1) - radius
            val size = radius * 2

            val topOffset = (view.measuredHeight shr 1) - radius
            outline.setOval(leftOffset, topOffset, leftOffset + size, size + topOffset)
        }
    }
}

/**
 * Clip view bounds to a rounded rect.
 */
fun View.clipCorner(cornerDp: Int) {
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            view ?: return
            outline ?: return
            // The radius goes through toPx each time the outline is built, and the rect uses the
            // laid-out width and height rather than measured sizes.
            outline.setRoundRect(0, 0, view.width, view.height, cornerDp.toPx().toFloat())
        }
    }
}

fun View.clipHalfHeightCorner() {
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            view ?: return
            outline ?: return
            // A radius of half the height gives fully round ends whenever height is at most width;
            // height 40 gives radius 20.
            outline.setRoundRect(0, 0, view.width, view.height, (view.height shr 1).toFloat())
        }
    }
}

/**
 * Remove change animation of the item animator.
 */
fun RecyclerView.disableItemAnim() {
    val anim = itemAnimator
    // Only SimpleItemAnimator exposes this flag, so other animators and a null animator are left
    // as they are.
    if (anim is SimpleItemAnimator) {
        anim.supportsChangeAnimations = false
    }
}

/**
 * Expand size evenly.
 */
fun RectF.expand(delta: Float) {
    // Every side moves outward by delta, so width and height each grow by 2×delta; a negative
    // delta shrinks the rect.
    left -= delta
    top -= delta
    right += delta
    bottom += delta
}

/**
 * Get first child.
 */
fun ViewGroup.firstChild(): View? {
    return if (childCount > 0) getChildAt(0) else null
}

/**
 * Set item span mode.
 */
fun View.fullSpan(fullSpan: Boolean) {
    val lp = layoutParams
    // Only staggered-grid params carry a span flag; otherwise nothing changes. Unlike
    // setMarginTop, the params are not reassigned here.
    if (lp is StaggeredGridLayoutManager.LayoutParams) {
        lp.isFullSpan = fullSpan
    }
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Get last child.
 */
fun ViewGroup.lastChild(): View? {
    return if (childCount > 0) getChildAt(childCount - 1) else null
}

/**
 * Remove view from parent.
 */
fun View.leaveParent() {
    if (this.parent != null) {
        (this.parent as ViewGroup).removeView(this)
    }
}

fun View.onGlobalLayoutFinished(block: View.() -> Unit) {
    // If the observer is dead now, nothing is registered and block never runs. Otherwise block
    // runs on the first global layout and the listener then removes itself, so it fires only once.
    if (viewTreeObserver.isAlive) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                block(this@onGlobalLayoutFinished)
                if (this@onGlobalLayoutFinished.viewTreeObserver.isAlive) {
                    this@onGlobalLayoutFinished.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }
}

/**
 * Ignores clicks that come within one second of the last handled click.
 */
fun View.setDoubleCheckOnClickListener(listener: (View) -> Unit) {
    // Each call keeps its own timestamp. It is set after listener returns, so the one-second
    // window counts from the end of a handled click: a click handled at 5000 ms drops one at 5600
    // ms but accepts one at 6000 ms.
    var lastClickTime = 0L
    this.setOnClickListener {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return@setOnClickListener
        }
        listener(it)
        lastClickTime = System.currentTimeMillis()
    }
}

fun TextView.setDrawableEnd(drawableRes: Int, padding: Int = 0) {
    val drawable = resources.getDrawable(drawableRes)
    // setCompoundDrawables draws with the bounds already set, so they come from the drawable's
    // minimum size. The right slot is filled and the other three are cleared.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, null, drawable, null)
    this.compoundDrawablePadding = padding
}

/**
 * Sets Drawable to start of text.
 */
fun TextView.setDrawableStart(drawableRes: Int, padding: Int = 0) {
    val drawable = resources.getDrawable(drawableRes)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(drawable, null, null, null)
    this.compoundDrawablePadding = padding
}

/**
 * Sets Drawable to top of text.
 */
fun TextView.setDrawableTop(drawableRes: Int, padding: Int = 0) {
    val drawable = resources.getDrawable(drawableRes)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, drawable, null, null)
    this.compoundDrawablePadding = padding
}

fun View.setInvisible(invisible: Boolean) {
    this.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * Set top margin value.
 */
fun View.setMarginTop(topMargin: Int) {
    val lp = layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.topMargin = topMargin
        // Assigning the params back makes the view pick up the new margin; views whose params lack
        // margins are left unchanged.
        layoutParams = lp
    }
}

fun View.setMatchParentLayoutParams() {
    // This replaces any existing params, dropping margins and fields specific to the parent.
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                          ViewGroup.LayoutParams.MATCH_PARENT)
}

/**
 * Keeps the view unclickable while block runs.
 */
fun View.setOnceClickListener(block: View.() -> Unit) {
    this.setOnClickListener {
        // The view is unclickable only while block runs synchronously; work it starts elsewhere is
        // not covered.
        this.isClickable = false
        block(it)
        this.isClickable = true
    }
}

fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleGoneState(isShow: Boolean) {
    // Hiding uses GONE, which frees the layout space, while setVisibleInState uses INVISIBLE,
    // which keeps it.
    if (isShow) visible() else gone()
}

fun View.setVisibleInState(isShow: Boolean) {
    if (isShow) visible() else invisible()
}

fun View.showSoftKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.visible() {
    this.visibility = View.VISIBLE
}
