/*
 * A ViewPager that, once setCanScroll(true) is called, treats any CustomHistogramView child as
 * scrollable. The pager then leaves horizontal drags over it to that view instead of paging.
 * Otherwise it falls back to ViewPager's default check.
 */
package com.draratia.app.main.trends.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class HorizontalViewPager extends ViewPager {
    public boolean scrollEnabled = false;
    public HorizontalViewPager(Context context) {
        super(context);
    }

    public HorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (scrollEnabled && v instanceof CustomHistogramView) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    public void setCanScroll(boolean enabled){
        scrollEnabled = enabled;
    }
}
