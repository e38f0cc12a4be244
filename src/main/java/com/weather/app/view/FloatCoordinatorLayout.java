/*
 * A CoordinatorLayout whose touch handling can be switched off. While mAllowScroll is false, it
 * neither intercepts nor consumes touch events, so they reach its children or return to its
 * parent.
 */
package com.weather.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class FloatCoordinatorLayout extends CoordinatorLayout {
    public FloatCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public FloatCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts as true, so the layout acts like a plain CoordinatorLayout until setScrollFlag(false)
     * is called.
     */
    public boolean mAllowScroll = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mAllowScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mAllowScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setScrollFlag(boolean scrollFlag) {
        mAllowScroll = scrollFlag;
    }

}
