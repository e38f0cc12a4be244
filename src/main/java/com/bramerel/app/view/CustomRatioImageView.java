/*
 * setRatio stores the text and asks for a new layout. onMeasure lets the superclass measure, then
 * replaces the height with the measured width times height/width.
 */
package com.bramerel.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image whose height follows its width by a ratio given as "width:height", e.g. "3:4"; with no
 * usable ratio it measures like a plain image.
 */
public class CustomRatioImageView extends AppCompatImageView {
    private String ratio;

    public CustomRatioImageView(Context context) {
        super(context);
    }

    public CustomRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For "3:4" the scale is 4/3, so a width of 300 gives a height of round(400.0) = 400. This
        // ignores the height spec.
        float scale = heightScale();
        if (scale > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, Math.round(width * scale));
        }
    }

    private float heightScale() {
        if (ratio == null) return 0;
        String[] parts = ratio.split(":");
        // "3:4:5" and text with no colon give 0, which keeps the superclass's height.
        if (parts.length != 2) return 0;
        try {
            float w = Float.parseFloat(parts[0].trim());
            float h = Float.parseFloat(parts[1].trim());
            // A zero or negative width part returns 0 to avoid dividing by zero. A negative height
            // gives a negative scale, which onMeasure skips.
            return w > 0 ? h / w : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
