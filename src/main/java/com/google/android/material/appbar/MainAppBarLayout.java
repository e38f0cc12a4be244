package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The weather page's app bar: back to the top shows the whole header again, and to the news feed
 * folds it away. It sits in the material package beside AppBarLayout, whose package parts it may
 * use.
 */
public class MainAppBarLayout extends AppBarLayout {

    public MainAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void backToTop() {
        setExpanded(true, true);
    }

    public void scrollToBaidu() {
        setExpanded(false, true);
    }
}
