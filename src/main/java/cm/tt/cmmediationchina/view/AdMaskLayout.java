/*
 * A FrameLayout that, while its intercept flag is set, swallows every touch event before its
 * children or its own touch handling see it. Callers switch the flag through
 * setInterceptTouchEvent or the public field.
 */
package cm.tt.cmmediationchina.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 可拦截触控事件的遮罩Layout
 */
public class AdMaskLayout extends FrameLayout {

    public boolean intercept = false;

    public AdMaskLayout(Context context) {
        this(context, null);
    }

    public AdMaskLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdMaskLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @return intercept为true时直接返回true，不向下派发事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When intercept is true the super dispatch is skipped entirely, so children receive
        // nothing.
        return intercept || super.dispatchTouchEvent(event);
    }

    public void setInterceptTouchEvent(boolean intercept) {
        this.intercept = intercept;
    }
}
