/*
 * Draws the daily highs and lows as two connected point series over equal-width columns, beginning
 * at day index start. setTemperatureData stores the list and the offset and invalidates, so onDraw
 * plots again. onDraw takes the range over the whole list, days before start included, so the
 * vertical scale stays the same whichever offset is shown. The high series is drawn first with its
 * labels above the points, then the low series with its labels below.
 */
package com.weather.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.weather.app.bean.DailyBean;

import java.util.List;

/**
 * The highs and lows of the days as two lines across the day columns, each point with its
 * temperature.
 */
public class TemperatureLineView extends View {
    public static final int HIGH_COLOR = 0xFFF5A623;
    public static final int LOW_COLOR = 0xFF4A90E2;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public List<DailyBean.AvgBean> data;
    /**
     * Index of the first day drawn.
     */
    public int start;

    public TemperatureLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * density);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTemperatureData(List<DailyBean.AvgBean> data, int start) {
        this.data = data;
        this.start = start;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn without data or when start leaves no day to show.
        if (data == null || data.size() <= start) return;
        float max = -Float.MAX_VALUE, min = Float.MAX_VALUE;
        for (DailyBean.AvgBean day : data) {
            max = Math.max(max, day.getMax());
            min = Math.min(min, day.getMin());
        }
        int count = data.size() - start;
        float column = getWidth() / (float) count, pad = textPaint.getTextSize() * 2;
        // Math.max(1, ...) keeps the divisor at one degree or more, so equal highs and lows never
        // divide by zero; e.g. at density 1 the padding is 24 px, so a 300 px view with a 10 to 20
        // degree range gets (300 - 48) / 10 = 25.2 px per degree.
        float scale = (getHeight() - 2 * pad) / Math.max(1, max - min);
        for (int line = 0; line < 2; line++) {
            int color = line == 0 ? HIGH_COLOR : LOW_COLOR;
            linePaint.setColor(color);
            textPaint.setColor(color);
            float lastX = 0, lastY = 0;
            for (int i = 0; i < count; i++) {
                float value = line == 0 ? data.get(start + i).getMax() : data.get(start + i).getMin();
                // Each point sits mid-column, and a higher value gets a smaller y because y grows
                // downward from the top padding.
                float x = column * (i + 0.5f), y = pad + (max - value) * scale;
                if (i > 0) canvas.drawLine(lastX, lastY, x, y, linePaint);
                canvas.drawCircle(x, y, linePaint.getStrokeWidth() * 1.5f, linePaint);
                float textY = line == 0 ? y - textPaint.getTextSize() / 2 : y + textPaint.getTextSize() * 1.3f;
                canvas.drawText(Math.round(value) + "°", x, textY, textPaint);
                lastX = x;
                lastY = y;
            }
        }
    }
}
