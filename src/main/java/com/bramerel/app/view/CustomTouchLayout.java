/*
 * Frame layout that acts as a panel whose height the user drags between minHeight and maxHeight.
 * onInterceptTouchEvent takes a vertical drag away from the children once it passes touchSlop, and
 * onTouchEvent turns each move into a new layout height. On release, the panel animates to the
 * nearer bound or, on a fast fling, in the drag direction. lastTouchY and draggingDown are shared
 * between the two touch methods, and every height change is reported to an optional
 * OnScrollListener.
 */
package com.bramerel.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.lib.utils.UtilsSize;

public class CustomTouchLayout extends FrameLayout {
    public int touchSlop = 5;
    public int maxHeight = 500;
    public int minHeight = 200;
    public int minFlingVelocity=200;
    public boolean draggingDown;
    /**
     * Read only by the intercept test and never set within this class, so it has to be set from
     * outside for a downward drag at full height to be intercepted.
     */
    public boolean fullyExpanded = false; // 是否展开完全后
    public float velocity;

    public float lastTouchY = 0f;
    public boolean autoScroll = true;

    public OnScrollListener onScrollListener;

    public VelocityTracker velocityTracker;

    public CustomTouchLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomTouchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTouchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        velocityTracker = VelocityTracker.obtain();
        // The defaults above are replaced here: the slop becomes 2 dp and maxHeight becomes two
        // thirds of the screen height.
        touchSlop = UtilsSize.dpToPx(context, 2);
        maxHeight=(int)(UtilsSize.getScreenHeight(context)*2f/3);
    }

    private void animateHeightTo(int height) {
        // Animates from the current layout height over 200 ms, passing each step through
        // applyHeight so the listener sees every frame.
        ValueAnimator va = ValueAnimator.ofInt(getLayoutParams().height, height);
        va.addUpdateListener(valueAnimator -> {
            int newHeight = (int) valueAnimator.getAnimatedValue();
            applyHeight(newHeight);
        });
        va.setDuration(200);
        va.start();
    }

    private void applyHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        setLayoutParams(lp);
        if (onScrollListener != null) {
            onScrollListener.onScroll(height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        boolean intercept = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // draggingDown is recorded on every move, and its last value decides the fling
                // direction on release.
                draggingDown = y > lastTouchY;
                if (y - lastTouchY < -touchSlop || y - lastTouchY > touchSlop) {
                    int h = getLayoutParams().height;
                    // Intercepts while the height lies in [minHeight, maxHeight), or at maxHeight
                    // only when fullyExpanded is set and the finger moves down; otherwise, moves
                    // at exactly maxHeight stay with the children.
                    if ((h < maxHeight && h >= minHeight) || (h == maxHeight && fullyExpanded && draggingDown)) {
                        intercept = true;
                    } else {
                        intercept = false;
                    }
                } else {
                    intercept = false;
                }
                break;
            default:break;
        }

        return intercept || super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        int h = getLayoutParams().height;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (h <= maxHeight && h >= minHeight) {
                    // A finger moving up grows the panel: height 300, last y 500 and new y 480
                    // give 320, which is then clamped to [minHeight, maxHeight].
                    int newHeight = h + (int) (lastTouchY - y);
                    if (newHeight > maxHeight) {
                        applyHeight(maxHeight);
                    } else {
                        applyHeight(Math.max(newHeight, minHeight));
                    }
                    velocityTracker.addMovement(event);
                    lastTouchY = y;
                    return true;
                }
               break;
            case MotionEvent.ACTION_UP:
                if (autoScroll) {
                    // Velocity is in pixels per second, and only its size is used; the direction
                    // comes from draggingDown.
                    velocityTracker.computeCurrentVelocity(1000);
                    velocity = Math.abs(velocityTracker.getYVelocity());
                    if (velocity > minFlingVelocity) {
                        if (draggingDown) {
                            animateHeightTo(minHeight);
                        } else {
                            animateHeightTo(maxHeight);
                        }
                    } else {
                        // A slow release snaps to the nearer bound: with min 200 and max 1280 the
                        // midpoint is 740, so a height of 700 goes to 200 and 800 goes to 1280.
                        if (h < (int) ((maxHeight + minHeight) / 2.0f)) {
                            animateHeightTo(minHeight);
                        } else {
                            animateHeightTo(maxHeight);
                        }
                    }
                }
                break;
            default: break;
        }
        return super.onTouchEvent(event);
    }

    public void setAuto(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recreates the tracker on reattach, since detaching recycles it and sets the field to
        // null.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public interface OnScrollListener {
        void onScroll(int height);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }
}
