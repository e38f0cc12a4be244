/*
 * A CoordinatorLayout behavior that slides its child to the right by the child's own measured
 * width when a drag move is intercepted, and slides it back to 0 when a touch is cancelled. Both
 * directions animate translationX over 400 ms through one shared ObjectAnimator field, and whether
 * that animator is running decides if a new hide may start or if a show must cancel it first. The
 * remaining callbacks only log and defer to the base class.
 */
package com.weather.app.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/*
滑动隐藏动画
视图进入、隐藏移动距离 = 本身宽度
 */

public class HideBehavior extends CoordinatorLayout.Behavior<View> {

    public final static String TAG = "HideBehavior";

    // 视图隐藏动画持续时间
    public final int DURATION_HIDE = 400;

    /**
     * Holds the latest hide or show animation, or null before the first one, and isMoving reads
     * it.
     */
    public ObjectAnimator mObjectAnimator;

    public int[] mLocation = new int[2];

    /**
     * This constructor will be called from code
     */
    public HideBehavior() {
        super();
    }

    /**
     * This constructor will be called from xml
     */
    public HideBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        Log.d(TAG, "layoutDependsOn: " + dependency.getClass().getName());
        // Returning true makes the child depend on every sibling, so onDependentViewChanged is
        // called for each change; that method only defers to the base.
        return true;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "onInterceptTouchEvent: ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d(TAG, "onInterceptTouchEvent: ACTION_MOVE");
                // The hide is requested on every intercepted move, and hideView ignores the
                // request once the child is fully hidden or while an animation runs.
                hideView(child);
                // falls through to log ACTION_UP as well
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "onInterceptTouchEvent: ACTION_UP");
                break;
            case MotionEvent.ACTION_CANCEL:
                Log.d(TAG, "onInterceptTouchEvent: ACTION_CANCEL");
                break;
        }
        // The base behavior returns false, so this method only watches the events and never claims
        // the gesture.
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull View child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        Log.d(TAG, "onStartNestedScroll: ");
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int type) {
        Log.d(TAG, "onStopNestedScroll: ");
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d(TAG, "onTouchEvent: ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "onTouchEvent: ACTION_UP");
                break;
            case MotionEvent.ACTION_CANCEL:
                Log.d(TAG, "onTouchEvent: ACTION_CANCEL");
                // Only a cancel brings the child back in this method; ACTION_UP leaves it where it
                // is.
                showView(child);
                break;
        }
        return super.onTouchEvent(parent, child, ev);
    }

    /**
     * 处理控件隐藏
     */
    private void hideView(@NonNull View child) {
        child.getContext();
        float x = child.getTranslationX();
        float width = child.getMeasuredWidth();
        // The child is already at or past its full width, so there is nothing left to hide.
        if (x >= width) {
            return;
        } else {
            // A running animation, whether hiding or showing, is not interrupted, and this move is
            // ignored.
            if (isMoving())
                return;
            // The end value is the full width, so from x 0 or x 100 with width 300 the child ends
            // at 300.
            mObjectAnimator = ObjectAnimator.ofFloat(child, "translationX", x, width);
            mObjectAnimator.setDuration(DURATION_HIDE);
            mObjectAnimator.start();
        }
    }

    private void showView(@NonNull View child) {
        if (isMoving()) {
            // Cancelling first keeps two animators from driving translationX at the same time.
            mObjectAnimator.cancel();
        }
        // Starting from the current offset lets a half-hidden child return smoothly. For example,
        // a child at 150 of width 300 animates from 150 to 0 over 400 ms.
        mObjectAnimator = ObjectAnimator.ofFloat(child, "translationX", child.getTranslationX(), 0);
        mObjectAnimator.setDuration(DURATION_HIDE);
        mObjectAnimator.start();
    }

    /**
     * 是否正在移动
     */
    private boolean isMoving() {
        // Null before the first animation, in which case the child counts as not moving.
        return mObjectAnimator != null && mObjectAnimator.isRunning();
    }

}
