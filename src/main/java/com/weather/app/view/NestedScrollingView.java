/*
 * Acts as a vertical scroll parent whose single child holds a header and a content view, and it
 * scrolls itself before letting the content scroll. onFinishInflate looks up both views. Once both
 * are found, onMeasure gives the child a fixed height instead of one based on its content.
 * computeVerticalScrollRange reports the child's bottom edge. onNestedPreScroll and
 * onInterceptTouchEvent compare that edge with getHeight() plus getScrollY() to tell whether this
 * view has reached its end. Until then it consumes upward nested scrolls; after that, nested
 * scrolls and touches on the content pass on.
 */
package com.weather.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.weather.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 可嵌套滚动的父布局
 */
public class NestedScrollingView extends NestedScrollView {
    public static final String TAG = "NestedScrollingView";

    /**
     * Reused buffer for getLocationOnScreen on each touch event; index 1 receives the content
     * view's top edge in screen pixels.
     */
    public final int[] location = new int[2];

    /**
     * Both stay null if the inflated layout lacks R.id.header or R.id.fl_baidu; onMeasure then
     * measures normally, and with no content view the touch check is skipped.
     */
    public View mHeader, mContent;

    public NestedScrollingView(@NonNull Context context) {
        super(context);
    }

    public NestedScrollingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int computeVerticalScrollRange() {
        final int count = getChildCount();
        final int parentSpace = getHeight() - getPaddingBottom()
                - getPaddingTop();
        if (count == 0) {
            return parentSpace;
        }

        final View child = getChildAt(0);
        // The child's layout params must be FrameLayout.LayoutParams, or this cast throws
        // ClassCastException.
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
        int scrollRange = child.getBottom() + lp.bottomMargin;
        final int scrollY = getScrollY();
        // Overscroll stretches the range: with parentSpace 1000 and a child bottom of 1500,
        // overScrollBottom is 500, so scrollY 520 gives 1520 and scrollY -20 also gives 1520.
        final int overScrollBottom = Math.max(0, scrollRange - parentSpace);
        if (scrollY < 0) {
            scrollRange -= scrollY;
        } else if (scrollY > overScrollBottom) {
            scrollRange += scrollY - overScrollBottom;
        }

        return scrollRange;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        mHeader = findViewById(R.id.header);
        mContent = findViewById(R.id.fl_baidu);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float rawY = ev.getRawY();
        //到底后，下面布局上滑
        if (mContent != null) {
            mContent.getLocationOnScreen(location);
            int offsetRange = computeVerticalScrollRange();
            int scrollY = getHeight() + getScrollY();
            // Height plus scroll offset equals the range only when this view is scrolled fully to
            // the bottom.
            if (offsetRange == scrollY) {
                //获取y坐标
                int contentTop = location[1];
                //如果手指位置在下面布局上
                if (rawY >= contentTop) {
                    // rawY and location[1] are both screen coordinates, so a touch at or below the
                    // content's top is not intercepted and reaches the content view.
                    return false;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mHeader == null || mContent == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        //子布局高度为自身高度加上下外边距
        final int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (getChildCount() > 0) {
            final View child = getChildAt(0);
            final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin,
                    lp.width);
            // The child is measured EXACTLY at this view's height plus its top and bottom margins,
            // so the scroll distance depends on those margins and padding rather than on the
            // child's contents.
            final int availableHeight = lp.topMargin + parentHeight + lp.bottomMargin;
            final int childHeightMeasureSpec =
                    MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY);

            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }
        // Spec sizes are used as they are, so the measured height equals the height spec size in
        // every mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), parentHeight);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Positive dy means the finger moves up and the content moves up.
        if (dy > 0) {
            //向上滑动
            final int top = getScrollY();
            // Distance left before the bottom: with range 1500, height 1000 and scrollY 300,
            // listBottom is 200. A dy of 50 is consumed entirely, while a dy of 250 consumes 200
            // and leaves 50 for the child.
            int listBottom = computeVerticalScrollRange() - getHeight() - top;
            if (listBottom > 0) {
                //如果自身内容没有滚动到底，则先由自身向上滚动
                dy = Math.min(dy, listBottom);
                consumed[1] = dy;

                scrollBy(0, dy);
            } else {
                //如果已经到底，交给父类处理
                super.onNestedPreScroll(target, dx, dy, consumed, type);
            }
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type);
        }
    }
}
