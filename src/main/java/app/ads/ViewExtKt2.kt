/*
 * View, TextView, RecyclerView and RectF extensions that set visibility, layout params and outline
 * clipping. They also add run-once layout callbacks and click guards, and place compound
 * drawables. The outline helpers turn clipToOutline on and install a provider whose getOutline
 * computes the shape from the view's current size. Because that happens each time the framework
 * asks, the shape follows later resizes.
 */
package app.ads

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

fun View.setVisibleOrGone(visible: Boolean) {
    if (visible) {
        this.visible()
    } else {
        this.gone()
    }
}
fun View.setGoneUnless(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    if (visible) {
        this.visible()
    } else {
        this.invisible()
    }
}
fun View.setInvisibleOrShown(invisible: Boolean) {
    this.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.setMatchParent() {
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

inline fun View.visible() {
    visibility = View.VISIBLE
}

inline fun View.gone() {
    visibility = View.GONE
}

inline fun View.invisible() {
    visibility = View.INVISIBLE
}

inline fun View.setCircleOutline() {
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view == null || outline == null) return
            // The circle fits the shorter side and is centred. For a 100x60 view the radius is 30
            // and the oval spans 20,0 to 80,60.
            val min = minOf(view.measuredWidth, view.measuredHeight)
            val radius = min shr 1
            val circleCenterX = view.measuredWidth shr 1
            val circleCenterY = view.measuredHeight shr 1
            outline.setOval(
                circleCenterX - radius,
                circleCenterY - radius,
                circleCenterX + radius,
                circleCenterY + radius
            )
        }
    }
}

inline fun View.setRoundCorners(dp: Int) {
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view == null || outline == null) return
            // dp is converted to pixels on every outline request, not once at setup.
            outline.setRoundRect(0, 0, view.width, view.height, dpToPxInt(dp).toFloat())
        }
    }
}

inline fun View.setPillOutline() {
    clipToOutline = true
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view == null || outline == null) return
            // Corner radius is half the height, e.g. 24 px for a 48 px tall view, which gives
            // fully rounded ends.
            outline.setRoundRect(0, 0, view.width, view.height, (view.height shr 1).toFloat())
        }
    }
}

inline fun RecyclerView.disableItemChangeAnimation() {
    // Animators that are not a SimpleItemAnimator, null included, are left unchanged.
    if (itemAnimator !is SimpleItemAnimator) {
        return
    }
    (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
}


/**
 * Grows the rect in place by delta on each side; a negative delta shrinks it.
 */
inline fun RectF.expandRect(delta: Float) {
    left -= delta
    top -= delta
    right += delta
    bottom += delta
}

fun ViewGroup.getLastChild(): View? {
    val lastChildIndex = childCount - 1
    if (lastChildIndex < 0) return null
    return getChildAt(lastChildIndex)
}

fun ViewGroup.getFirstChild(): View? {
    if (childCount > 0) {
        return getChildAt(0)
    }
    return null
}

/**
 * 让StaggeredGridLayout中的item占满控件
 */
fun View.setFullSpan(fullSpan: Boolean) {
    val lp = layoutParams
    if (lp is StaggeredGridLayoutManager.LayoutParams) {
        lp.setFullSpan(fullSpan)
    }
}

inline fun View.removeFromParent() {
    // The parent is cast to ViewGroup; with no parent nothing happens.
    this.parent?.let { (it as ViewGroup).removeView(this) }
}

inline fun View.doOnLayout(crossinline block: (View) -> Unit) {
    // If the observer is no longer alive, nothing is registered and block never runs. Otherwise
    // block runs on the first global layout and the listener then removes itself, so it fires once
    // per call.
    if (viewTreeObserver.isAlive) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                block(this@doOnLayout)
                if (viewTreeObserver.isAlive) {//ViewTreeObserver失效后再移除监听会抛异常
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }
}

/**
 * 点击回调执行期间禁止再次点击
 */
inline fun View.setOnceClickListener(crossinline block: (View) -> Unit) {
    setOnClickListener {
        // Clicks are blocked only while block runs synchronously; work it starts asynchronously is
        // not covered.
        isClickable = false
        block(it)
        isClickable = true
    }
}

/**
 * 设置防抖点击事件
 */
inline fun View.setThrottledClickListener(
    crossinline listener: (View) -> Unit
) {
    // lastClickTime is captured per call, so each listener keeps its own window. Starting at 0
    // lets the first click through.
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        if (now - lastClickTime < 1000L) return@setOnClickListener

        listener(view)
        // The time is read after listener returns, so the one-second window counts from the end of
        // the handled click.
        lastClickTime = System.currentTimeMillis()
    }
}

inline fun TextView.setDrawableRight(resId: Int, padding: Int = 0) {
    val drawable = resources.getDrawable(resId)
    // setCompoundDrawables needs bounds set beforehand. The other three sides are cleared, so only
    // this drawable shows.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, null, drawable, null)
    compoundDrawablePadding = padding
}

inline fun TextView.setDrawableLeft(resId: Int, padding: Int = 0) {
    val drawable = resources.getDrawable(resId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(drawable, null, null, null)
    compoundDrawablePadding = padding
}

inline fun TextView.setDrawableTop(resId: Int, padding: Int = 0) {
    val drawable = resources.getDrawable(resId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, drawable, null, null)
    compoundDrawablePadding = padding
}

inline fun View.setTopMargin(topMargin: Int) {
    val lp = layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.topMargin = topMargin
        // Reassigning the params makes the view request a new layout so the margin takes effect.
        // Params without margins are left unchanged.
        layoutParams = lp
    }
}
