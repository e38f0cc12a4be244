package com.bramerel.app.view;

import android.content.Context;
import android.widget.Scroller;

/**
 * A pager's scroller that takes the same time for every page change, whatever the distance;
 * MyViewPager puts it in place of ViewPager's own.
 */
public class FixedSpeedScroller extends Scroller {
    private int duration = 600;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
