/*
 * Draws a vertical dashed line of three dashes down the horizontal centre of the view, using a
 * paint set up once at construction. onSizeChanged derives the dash length from the height, and
 * onDraw lays the dashes out from it, shifting them by the align attribute read from XML.
 */
package com.velmerex.solrovex.main.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cm.lib.utils.UtilsSize;

import com.velmerex.solrovex.R;

public class DashLineView extends View {
    public final int ALIGN_START = 0;

    public final int ALIGN_END = 1;

    public Paint linePaint;
    public int viewHeight;
    public int viewWidth;
    public float dashLength;
    public final int align;

    public DashLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DashLineView);
        // Any value other than ALIGN_END, including a missing attribute, is drawn as start-aligned
        // by onDraw.
        align = array.getInt(R.styleable.DashLineView_from, ALIGN_START);
        array.recycle();

        initPaint();
    }

    private void initPaint() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(UtilsSize.dpToPx(getContext(), 1f));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorDashLine));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        // Three dashes and their gaps together span 4.5 dash lengths, so h = 90 gives dashes of 20
        // px.
        dashLength = h / 4.5f;
        viewWidth = w;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = viewWidth / 2f;
        // three dashes, each followed by a gap of the same length
        for (int i = 0; i < 3; ++i) {
            // Start alignment shifts the dashes up by half a dash: with dashLength 20 they run
            // -10..10, 30..50 and 70..90, while end alignment gives 0..20, 40..60 and 80..100.
            float start = align == ALIGN_END ? 0 : -dashLength / 2;
            float startY = start + (dashLength * 2 * i);
            float stopY = startY + dashLength;
            canvas.drawLine(centerX, startY, centerX, stopY, linePaint);
        }
    }
}
