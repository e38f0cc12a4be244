/*
 * ViewPager that can block user swipes and change how long page scrolls take. The constructor uses
 * reflection to put a FixedSpeedScroller into ViewPager's mScroller field. If that fails, the
 * error is swallowed and scroller stays null, so setDuation does nothing. When noScroll is set,
 * both touch methods return false, so touches are neither intercepted nor consumed and only
 * setCurrentItem changes pages.
 */
package com.bramerel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager的滑动事件控制
 */
public class MyViewPager extends ViewPager {
    /**
     * 是否禁止滑动
     */
    public boolean noScroll = false;

    /**
     * 控制滑动速度
     */
    public FixedSpeedScroller scroller;

    public MyViewPager(Context context) {
        this(context, null);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            scroller = new FixedSpeedScroller(getContext());
            // Replaces the scroller ViewPager uses for page movement with the one kept in the
            // scroller field.
            field.set(this, scroller);
        } catch (Exception e) {

        }
    }

    /**
     * 设置滑动速度
     */
    public void setDuation(int duation) {
        if (scroller != null) {
            scroller.setDuration(duation);
        }

    }

    /**
     * 设置是否能滑动
     *
     * @param noScroll true:不可以 false:可以
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public boolean isNoScroll() {
        return noScroll;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll){
            // Returning false without calling super leaves touches to child views and stops drag
            // detection.
            return false;
        }else{
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll){
            return false;
        }else{
            return super.onTouchEvent(ev);
        }
    }
}
