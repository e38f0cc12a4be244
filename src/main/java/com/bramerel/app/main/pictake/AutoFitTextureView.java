/*
 * Texture view that keeps a width-to-height ratio set through setAspectRatio by shrinking one side
 * of the size its parent offers; with no ratio set, or with either part zero, it takes the offered
 * size unchanged.
 */
package com.bramerel.app.main.pictake;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class AutoFitTextureView extends TextureView {
    public int height = 0;
    public int width = 0;

    public AutoFitTextureView(Context context) {
        super(context);
    }


    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("width or height can not be negative.");
        }
        this.height = height;
        this.width = width;

        // Triggers a new measure pass so that onMeasure applies the new ratio.
        requestLayout();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measureWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        if (0 == this.height || 0 == this.width) {
            setMeasuredDimension(measureWidth, measureHeight);
        } else {
            // Example with a 3:4 ratio and a 1080 by 1920 offer: 1920 × 4 / 3 = 2560, which is
            // more than 1080, so the size becomes 1080 by 1080 × 3 / 4 = 810; integer division
            // truncates.
            if (measureWidth < measureHeight * this.height / this.width) {
                setMeasuredDimension(measureWidth, measureWidth * this.width / this.height);
            } else {
                setMeasuredDimension(measureHeight * this.height / this.width, measureHeight);
            }
        }
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
