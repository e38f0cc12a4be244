package com.weather.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar of the five air quality grades with a mark on the given AQI.
 */
public class AirQualityIndicatorView extends View {
    /**
     * One colour a grade, excellent to heavy.
     */
    public static final int[] colors = {0xFF4CC13F, 0xFFE5C01A, 0xFFF08A24, 0xFFE5463A, 0xFF8E3FB5};
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int grade;
    public float aqi;

    public AirQualityIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAirQualityGrade(int grade, float aqi) {
        this.grade = grade;
        this.aqi = aqi;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barHeight = getHeight() / 3f, part = getWidth() / (float) colors.length;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawRect(i * part, barHeight, (i + 1) * part, barHeight * 2, paint);
        }
        // Each grade spans 50 AQI points; past 250 the mark stays at the end.
        float x = Math.min(getWidth(), aqi / (50f * colors.length) * getWidth());
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, getHeight() / 2f, barHeight, paint);
        paint.setColor(colors[Math.max(0, Math.min(colors.length - 1, grade))]);
        canvas.drawCircle(x, getHeight() / 2f, barHeight * 0.6f, paint);
    }
}
