/*
 * Kotlin extensions for views cover visibility switches, outline-based clipping, click throttling,
 * margin and layout-param changes, and drawables on TextView. There are also helpers for the soft
 * keyboard, RecyclerView and the fragment pager adapter. The clipping helpers set clipToOutline
 * and install a ViewOutlineProvider, so the shape is worked out again from the view's current size
 * whenever the outline is rebuilt. Each click helper wraps the caller's block in a single click
 * listener, which replaces any listener set earlier.
 */
package cm.logic.utils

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
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun View.setOnceClickListener (block: View.() -> Unit) {
	setOnClickListener {
		// The view is unclickable only while block runs and becomes clickable again when it
		// returns, so work that block starts asynchronously is not covered.
		isClickable = false
		block.invoke(it)
		isClickable = true
	}
}

fun View.setInvisible(invisible: Boolean) {
	visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * 设置顶部Margin
 *
 * @param topMargin 需要设置的Margin
 */
fun View.setMarginTop(topMargin: Int) {
	val originParams = layoutParams
	// Layout params that are not MarginLayoutParams are left untouched. Assigning layoutParams
	// again makes the view request a layout with the new margin.
	if (originParams is ViewGroup.MarginLayoutParams) {
		originParams.topMargin = topMargin
		layoutParams = originParams
	}
}

/**
 * 将View裁剪为居中的圆形
 */
fun View.clipCircle() {
	clipToOutline = true
	outlineProvider = object : ViewOutlineProvider() {
		override fun getOutline(view: View?, outline: Outline?) {
			view ?: return
			outline ?: return
			// The circle takes half the smaller measured side and is centred. For 200x100 the
			// radius is 50, which gives the oval (50, 0, 150, 100).
			val radius = view.measuredWidth.coerceAtMost(view.measuredHeight) shr 1
			val left = (view.measuredWidth shr 1) - radius
			val size = radius * 2
			val top = (view.measuredHeight shr 1) - radius
			outline.setOval(left, top, left + size, size + top)
		}
	}
}

fun View.clipCorner(cornerDp: Int) {
	clipToOutline = true
	outlineProvider = object : ViewOutlineProvider() {
		override fun getOutline(view: View?, outline: Outline?) {
			view ?: return
			outline ?: return
			// cornerDp is converted to pixels each time the outline is computed.
			outline.setRoundRect(0, 0, view.width, view.height, cornerDp.toPx().toFloat())
		}
	}
}

/**
 * 将View裁剪为高度的一半圆角
 */
fun View.clipHalfHeightCorner() {
	clipToOutline = true
	outlineProvider = object : ViewOutlineProvider() {
		override fun getOutline(view: View?, outline: Outline?) {
			view ?: return
			outline ?: return
			// The height is halved with integer division, so a height of 41 gives a radius of 20.
			outline.setRoundRect(0, 0, view.width, view.height, (view.height / 2).toFloat())
		}
	}
}

/**
 * 设置MATCH_PARENT
 */
fun View.setMatchParentLayoutParams() {
	layoutParams =
		ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

fun View.setDoubleCheckOnClickListener(listener: (v: View) -> Unit) {
	// This value is shared by every click on this listener. It is stored after the listener
	// returns, so the 1000 ms window starts when the last handled click finishes: handled at 5000,
	// ignored at 5800, handled at 6100.
	var lastClickTime = 0L
	setOnClickListener {
		if (System.currentTimeMillis() - lastClickTime < 1000) {
			return@setOnClickListener
		}
		listener(it)
		lastClickTime = System.currentTimeMillis()
	}
}

inline fun View.onGlobalLayoutFinished(crossinline block: View.() -> Unit) {
	// If the observer is not alive at call time, block never runs. Otherwise block runs once, on
	// the first global layout, and the listener then removes itself from the view's current
	// observer.
	if (viewTreeObserver.isAlive) {
		viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				block(this@onGlobalLayoutFinished)
				if (viewTreeObserver.isAlive) {
					viewTreeObserver.removeOnGlobalLayoutListener(this)
				}
			}
		})
	}
}

fun View.visible() {
	visibility = View.VISIBLE
}

fun View.invisible() {
	visibility = View.INVISIBLE
}

fun View.gone() {
	visibility = View.GONE
}

fun View.setVisible(visible: Boolean) {
	visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleInState(isShow: Boolean) {
	if (isShow) visible() else invisible()
}

fun View.setVisibleGoneState(isShow: Boolean) {
	if (isShow) visible() else gone()
}

fun RectF.expand(delta: Float) {
	left -= delta
	top -= delta
	right += delta
	bottom += delta
}

fun TextView.setDrawableTop(drawableRes: Int, padding: Int = 0) {
	val drawable = resources.getDrawable(drawableRes)
	// setCompoundDrawables draws with the drawable's bounds, so they are set to its minimum size
	// first. The other three compound drawables are cleared.
	drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
	setCompoundDrawables(null, drawable, null, null)
	compoundDrawablePadding = padding
}

fun TextView.setDrawableStart(drawableRes: Int, padding: Int = 0) {
	val drawable = resources.getDrawable(drawableRes)
	drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
	setCompoundDrawables(drawable, null, null, null)
	compoundDrawablePadding = padding
}

fun TextView.setDrawableEnd(drawableRes: Int, padding: Int = 0) {
	val drawable = resources.getDrawable(drawableRes)
	drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
	this.setCompoundDrawables(null, null, drawable, null)
	compoundDrawablePadding = padding
}

fun ViewGroup.firstChild() : View? {
	return if (childCount > 0) getChildAt(0) else null
}

fun ViewGroup.lastChild() : View? {
	return if (childCount > 0) getChildAt(childCount - 1) else null
}

fun View.leaveParent() {
	// The parent is cast to ViewGroup before the view is removed from it.
	this.takeIf { it.parent != null }?.run {
		(parent as ViewGroup).removeView(this)
	}
}

/**
 * The page count is list.size and each page is list[position]. behavior is passed to
 * FragmentPagerAdapter unchanged.
 */
fun createFragmentAdapter(list: List<Fragment>, behavior: Int, fragmentManager: FragmentManager) = object : FragmentPagerAdapter(fragmentManager, behavior) {
	override fun getItem(position: Int): Fragment {
		return list[position]
	}

	override fun getCount(): Int {
		return list.size
	}
}

fun View.showSoftKeyboard() {
	val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
	imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.fullSpan(fullSpan: Boolean) {
	// Nothing happens when the layout params are missing or are not those of a
	// StaggeredGridLayoutManager.
	layoutParams?.let {
		it as? StaggeredGridLayoutManager.LayoutParams
	}?.apply {
		this.setFullSpan(fullSpan)
	}
}

fun RecyclerView.disableItemAnim() {
	val animator = this.itemAnimator
	// Only a SimpleItemAnimator is changed, with its change animations turned off. Other
	// animators, or none, are left as they are.
	if (animator is SimpleItemAnimator) {
		animator.setSupportsChangeAnimations(false)
	}
}
