package com.weather.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image whose height is its width times the rate (height over width) it is given.
 */
public class SizeFixImageView extends AppCompatImageView {
    public float rate;

    public SizeFixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRate(float rate) {
        this.rate = rate;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (rate > 0) {
            setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredWidth() * rate));
        }
    }
}
