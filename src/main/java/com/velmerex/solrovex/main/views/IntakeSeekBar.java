/*
 * Extends a seek bar by also painting a short marker bar with a centred text label beneath it, at
 * a set point along the track. setRange clamps the bounds and the value, sets the bar's whole-step
 * max, and converts the value into progressFraction. onLayout stores the inner track length and
 * height, and onDraw places the marker and label from those fields. The marker follows
 * progressFraction only, not the bar's own progress.
 */
package com.velmerex.solrovex.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.velmerex.solrovex.R;

import cm.lib.utils.UtilsSize;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class IntakeSeekBar extends AppCompatSeekBar {

    public Paint trackPaint;
    public int trackLength;
    public int viewHeight;

    public int trackHeight;
    public int trackWidth;

    public Paint textPaint;
    public float labelOffset;
    public String label;
    public float labelWidth;
    public float minValue;
    public float maxValue;
    public float value;

    public IntakeSeekBar(Context context) {
        this(context, null);
    }

    public IntakeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    /**
     * Marker position as a share of trackLength; the starting value of 1 draws the marker at the
     * track end until setRange is called.
     */
    public float progressFraction = 1f;

    private void initViews(Context context) {
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.colorBlue));
        trackWidth = UtilsSize.dpToPx(context, 2f);
        trackHeight = UtilsSize.dpToPx(context, 10f);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(context, R.color.colorBlack1));
        int textSize = AutoSizeUtils.dp2px(context, 14);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        labelOffset = AutoSizeUtils.dp2px(context, 26);
        label = context.getResources().getString(R.string.recommend);
        labelWidth = textPaint.measureText(label);
    }

    public void setRange(float value, float min, float max) {
        // A min above max collapses the range onto max, so maxRange below is never negative.
        if (min > max) min = max;
        minValue = min;
        maxValue = max;

        // The bar works in whole steps: min 0 and max 2.4 give a max of 2.
        int maxRange = Math.round(maxValue - minValue);
        setMax(maxRange);

        if (value < min) value = min;
        else if (value > max) value = max;
        this.value = value;

        int layoutDirection = getLayoutDirection();
        if (maxRange == 0) {
            // A zero whole-step range puts the marker at the start of the track.
            progressFraction = LAYOUT_DIRECTION_RTL == layoutDirection ? 1f : 0f;
        } else if (LAYOUT_DIRECTION_RTL == layoutDirection) {
            // In right-to-left layouts the fraction is mirrored: min 1000, max 2500 and value 1600
            // give 900 / 1500 = 0.6, against 0.4 left to right.
            progressFraction = (maxRange - (value - minValue)) / maxRange;
        } else {
            // maxRange is not 0 here, so this division yields a finite fraction.
            progressFraction = (value - min) / maxRange;
        }
        invalidate();
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int x = (int) (getPaddingStart() + progressFraction * trackLength);
        // Centres the marker vertically within the padded inner height; the shift halves the
        // difference with integer rounding.
        float y = (viewHeight - trackHeight) >> 1;

        float left = x,
                top = y,
                right = trackWidth + x,
                bottom = y + trackHeight;

        canvas.drawRect(left, top, right, bottom, trackPaint);

        // keep the label inside the view horizontally
        if (x - labelWidth * 0.5 < 0) {
            x = (int) Math.ceil(labelWidth * 0.5);
        } else if (x + labelWidth * 0.5 > trackLength) {
            x = (int) (trackLength - labelWidth * 0.5);
        }

        // The label baseline sits labelOffset below the marker's bottom edge.
        y += trackHeight + labelOffset;
        canvas.drawText(label, x, y, textPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The length excludes padding; onDraw adds getPaddingStart back when placing the marker.
        trackLength = right - left - getPaddingStart() - getPaddingEnd();
        viewHeight = bottom - top - getPaddingTop() - getPaddingBottom();
    }
}
