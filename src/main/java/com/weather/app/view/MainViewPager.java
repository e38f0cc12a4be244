/*
 * A ViewPager that decides who handles a drag, itself or its parent. On each touch it asks the
 * parent not to intercept, and gives the gesture back only for a mostly horizontal drag to the
 * right on the first page. Its own paging intercept stays off until setSlid(true) is called.
 */
package com.weather.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 控制ViewPager横向拖动
 */
public class MainViewPager extends ViewPager {

    /**
     * false by default, so onInterceptTouchEvent never takes a touch away from the pages' children
     * until setSlid(true) is called.
     */
    public boolean isSlid = false;

    public MainViewPager(@NonNull Context context) {
        super(context);
    }

    public MainViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 记录坐标
     */
    public float startX, startY;

    /**
     * 为了确保装在ViewPager的viewGroup可以正常传递事件，重写此方法，请求不要拦截事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 请求viewGroup不拦截时间
                getParent().requestDisallowInterceptTouchEvent(true);
                //记录坐标
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                //获取滑动后的坐标
                float endX = ev.getX();
                float endY = ev.getY();
                float dX = endX - startX;
                float dY = endY - startY;
                // Movement is measured against the DOWN point: a DOWN at (100,200) followed by a
                // MOVE to (160,210) gives dX 60 and dY 10, a horizontal drag, and on page 0 that
                // lets the parent intercept. Every other case keeps the parent out.
                if (Math.abs(dX) > Math.abs(dY)) {
                    if (getCurrentItem() == 0 && dX > 0) {
                        //页面在第一页,并且是向右滑动
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else if (getCurrentItem() == getAdapter().getCount() - 1 && dX < 0) {
                        //页面在最后一页,并且是向左滑动
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        //页面在中间,ViewPager可以滑动,父控件不处理事件
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }

        // Runs after the parent flag is set, so the decision already applies to this event.
        return super.dispatchTouchEvent(ev);
    }

    public void setSlid(boolean slid) {
        this.isSlid = slid;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isSlid && super.onInterceptTouchEvent(ev);    //加一个开关即可
    }
}
