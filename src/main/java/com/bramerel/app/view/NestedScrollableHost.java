package com.bramerel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps a horizontally scrolling child inside a scrolling parent: while the child can still
 * scroll the way the finger moves sideways, the parent is asked not to take the gesture.
 */
public class NestedScrollableHost extends FrameLayout {
    private float startX;
    private float startY;

    public NestedScrollableHost(Context context) {
        super(context);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null && getParent() != null) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                startX = e.getX();
                startY = e.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = e.getX() - startX;
                float dy = e.getY() - startY;
                boolean sideways = Math.abs(dx) > Math.abs(dy);
                getParent().requestDisallowInterceptTouchEvent(sideways && child.canScrollHorizontally(dx > 0 ? -1 : 1));
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
