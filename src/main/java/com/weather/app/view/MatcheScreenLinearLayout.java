/*
 * A LinearLayout that, when AdStrategy.isSupported() is true, makes its first child fill the
 * leftover height and measures itself at exactly the height offered by its parent, even when it is
 * wrap_content.
 */
package com.weather.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.strategy.AdStrategy;

public class MatcheScreenLinearLayout extends LinearLayout {
    public MatcheScreenLinearLayout(Context context) {
        super(context);
    }

    public MatcheScreenLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MatcheScreenLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MatcheScreenLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Requires at least one child with LinearLayout params. Height 0 with weight 1 gives that
        // child whatever space the other children leave. The params are rewritten on every measure
        // and are not restored if the strategy later returns false.
        if (AdStrategy.isSupported()) {
            LayoutParams layoutParams = (LayoutParams) getChildAt(0).getLayoutParams();
            layoutParams.height = 0;
            layoutParams.weight = 1;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
