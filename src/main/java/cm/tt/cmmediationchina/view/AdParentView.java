/*
 * A FrameLayout that can take touches away from its children for a time window and turn a finger
 * lift during that window into a click on its own listener. interceptFor sets the flag and posts
 * its release after the delay. While the flag is set, onInterceptTouchEvent routes the gesture to
 * onTouchEvent, which fires the listener on ACTION_UP.
 */
package cm.tt.cmmediationchina.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 可拦截触控事件的Layout
 * 拦截时，抬起手指触发点击回调
 */
public class AdParentView extends FrameLayout {

    public AdParentView(@NonNull Context context) {
        super(context);
    }

    public AdParentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdParentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean intercept = false;

    public View.OnClickListener listener = null;

    public void interceptFor(long delay) {
        setIntercept(true);
        // Each call posts its own release, so overlapping calls clear the flag at the earliest
        // pending deadline; for example, interceptFor(500) followed by interceptFor(2000) unlocks
        // after 500 ms.
        postDelayed(this::releaseIntercept, delay);
    }

    private void releaseIntercept() {
        setIntercept(false);
    }

    // viewgroup down决定交由 intercept 还是 touch event 进行处理
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    // 是否拦截当前事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return intercept;
    }

    // 处理事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (MotionEvent.ACTION_UP == event.getAction()) {
            if (null != listener && intercept) {
                listener.onClick(this);
            }
        }
        return intercept;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
