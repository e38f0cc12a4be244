/*
 * Extension helpers that change a view's visibility, clicks, layout params, drawables and outline
 * in place, plus small pager and RecyclerView adapters. They touch views, so they belong on the
 * main thread.
 */
package app.ui

import android.content.Context
import android.graphics.Outline
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.fragment.app.FragmentPagerAdapter
import kotlin.math.min

fun View.setVisibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setVisibleOrGone(visible: Boolean) {
    if (visible) {
        setVisible()
    } else {
        setGone()
    }
}

fun View.setThrottledClickListener(listener: (View) -> Unit) {
    // The timestamp lives in this closure, so each view, and each call of this function, throttles
    // on its own, unlike the process-wide ClickThrottle.
    var lastClickTime = 0L
    setOnClickListener {
        val curr = System.currentTimeMillis()
        if (curr - lastClickTime >= 1000) {
            listener(it)
            // The time is taken after the listener returns, so the 1000 ms window starts when a
            // slow listener finishes.
            lastClickTime = System.currentTimeMillis()
        }
    }
}

/**
 * 点一下以后暂时不可点击, 并执行闭包
 * 如果闭包中耗时操作没执行完, 其余点击事件将被阻断
 * 执行完毕后可点
 */
fun View.setOnceClickListener(block: (View) -> Unit) {
    setOnClickListener {
        // If block throws, isClickable is never restored and the view stays unclickable. Work that
        // block posts elsewhere is not waited for.
        this.isClickable = false
        block(it)
        this.isClickable = true
    }
}

fun ViewGroup.getFirstChild(): View? {
    return if (this.childCount > 0) this.getChildAt(0) else null
}

fun ViewGroup.getLastChild(): View? {
    return if (this.childCount > 0) this.getChildAt(this.childCount - 1) else null
}

fun View.showSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
        this,
        InputMethodManager.SHOW_IMPLICIT
    )
}

/**
 * A parent that is not a ViewGroup makes the cast throw ClassCastException.
 */
fun View.removeFromParent() {
    val parent = this.parent
    if (parent != null) {
        (parent as ViewGroup).removeView(this)
    }
}

fun TextView.setDrawableTop(drawableId: Int, dp: Int = 0) {
    // Bounds are set to the minimum size because setCompoundDrawables does not size them. The
    // other three slots are cleared, and dp is applied unconverted.
    val drawable = resources.getDrawable(drawableId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, drawable, null, null)
    compoundDrawablePadding = dp
}

fun TextView.setDrawableLeft(drawableId: Int, dp: Int = 0) {
    val drawable = resources.getDrawable(drawableId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(drawable, null, null, null)
    compoundDrawablePadding = dp
}

fun TextView.setDrawableRight(drawableId: Int, dp: Int = 0) {
    val drawable = resources.getDrawable(drawableId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, null, drawable, null)
    compoundDrawablePadding = dp
}

fun View.runOnceOnGlobalLayout(block: (View) -> Unit) {
    if (this.viewTreeObserver.isAlive) {
        this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // block runs first and the listener is removed afterwards, so an exception in
                // block leaves the listener registered for the next layout.
                block(this@runOnceOnGlobalLayout)
                if (this@runOnceOnGlobalLayout.viewTreeObserver.isAlive) {
                    this@runOnceOnGlobalLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    if (visible) {
        this.setVisible()
    } else {
        this.setInvisible()
    }
}

fun View.setMatchParent() {
    // A fresh ViewGroup.LayoutParams replaces the old one, so margins and any parent-specific
    // fields are dropped.
    this.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
}

fun View.setTopMargin(topMargin: Int) {
    val params = layoutParams
    // Other params types, or no params, are left untouched; reassigning makes the view request a
    // new layout.
    if (params is ViewGroup.MarginLayoutParams) {
        params.topMargin = topMargin
        layoutParams = params
    }
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setInvisibleIf(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.setFullSpan(fullSpan: Boolean) {
    val lp = this.layoutParams
    if (lp is StaggeredGridLayoutManager.LayoutParams) {
        lp.isFullSpan = fullSpan
    }
}

fun createPagerAdapter(list: List<Fragment>, behavior : Int, fragmentManager: FragmentManager): FragmentPagerAdapter {
    // getItem returns the same instances from list every time, so each Fragment must belong to
    // this adapter alone. behavior is passed straight to FragmentPagerAdapter.
    return object : FragmentPagerAdapter(fragmentManager, behavior) {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Fragment {
            return list[position]
        }
    }
}

fun RecyclerView.disableItemChangeAnimation() {
    val animator = itemAnimator
    if (animator is SimpleItemAnimator) {
        // With change animations off, notifyItemChanged rebinds in place without the cross-fade.
        animator.supportsChangeAnimations = false
    }
}

fun View.clipToOval() {
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view == null || outline == null) {
                return
            }
            // Example: a measured size of 300x200 gives radius 100, l 50, t 0 and size 200, so the
            // oval is (50,0)-(250,200), a circle centred in the view.
            val radius = min(view.measuredWidth, view.measuredHeight) shr 1
            val l = (view.measuredWidth shr 1) - radius
            val size = radius * 2
            val t = (view.measuredHeight shr 1) - radius
            outline.setOval(
                l,
                t,
                l + size, t + size
            )
        }
    }
}

fun View.clipToRoundRect(dp: Int) {
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view == null || outline == null) {
                return
            }
            // The corner radius is the dp argument converted by dpToPxInt. Unlike clipToOval, this
            // uses the current width and height.
            outline.setRoundRect(0, 0, view.width, view.height, dpToPxInt(dp).toFloat())
        }
    }
}

fun View.clipToPill() {
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view == null || outline == null) {
                return
            }
            // The radius is half the height, so a 48-pixel-high view gets 24-pixel rounded ends.
            outline.setRoundRect(0, 0, view.width, view.height, (view.height shr 1).toFloat())
        }
    }
}

fun RectF.inflateRect(v : Float) {
    // Grows the rect by v on every side: v=2 turns (10,10,20,20) into (8,8,22,22), and a negative
    // v shrinks it.
    left -= v
    top -= v
    right += v
    bottom += v
}
