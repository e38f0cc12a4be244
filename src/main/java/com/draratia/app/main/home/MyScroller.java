/*
 * A Scroller whose scrolls always last scrollDuration milliseconds, 2000 by default. Both
 * startScroll overloads replace the caller's duration, so a request for 250 ms still runs 2000 ms,
 * and setScrollDuration affects only scrolls started afterwards.
 */
package com.draratia.app.main.home;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class MyScroller extends Scroller {

    public int scrollDuration = 2000;

    public int getScrollDuration() {
        return scrollDuration;
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    public MyScroller(Context context) {
        super(context);
    }

    public MyScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public MyScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, getScrollDuration());
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is discarded here too, so setScrollDuration is the only way to
        // change how long a scroll takes.
        super.startScroll(startX, startY, dx, dy, getScrollDuration());
    }

}
