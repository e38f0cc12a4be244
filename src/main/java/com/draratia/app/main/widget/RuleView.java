/*
 * Keeps the value as a single index, major × perMajor + minor, clamped to the range set by
 * setupScale. A drag turns its distance from the touch-down point into whole steps. onDraw lays
 * ticks out from the centre, one spacing per index, and draws only the indices that fit on screen.
 */
package com.draratia.app.main.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler read as a pair: major marks (labelled) split into perMajor minor steps. Dragging
 * moves the ruler under the centre line one step per tick spacing and reports the pair under it.
 */
public class RuleView extends View {

    public interface OnValueChangedListener {
        void onValueChanged(int major, int minor);
    }

    public final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 8 dp in pixels: both the gap between ticks and the drag distance for one step.
     */
    public final float spacing;
    public int minIndex;
    public int maxIndex;
    public int index;
    public int perMajor = 10;
    /** When true a major mark is labelled major × perMajor, else just major. */
    public boolean scaledLabels;
    public float downX;
    public int downIndex;
    public OnValueChangedListener listener;

    public RuleView(Context context) {
        this(context, null);
    }

    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        spacing = 8 * density;
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStrokeWidth(density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    /**
     * With perMajor 10, min (30, 0), max (200, 0) and value (60, 5), the range is 300..2000 and
     * the index is 605. A value outside the range is pulled to the nearer end.
     */
    public void setupScale(int minMajor, int minMinor, int maxMajor, int maxMinor,
                           int major, int minor, int perMajor, boolean scaledLabels) {
        this.perMajor = perMajor;
        this.scaledLabels = scaledLabels;
        minIndex = minMajor * perMajor + minMinor;
        maxIndex = maxMajor * perMajor + maxMinor;
        index = Math.max(minIndex, Math.min(maxIndex, major * perMajor + minor));
        invalidate();
    }

    public int getMajor() {
        // perMajor must not be 0. Index 605 with perMajor 10 gives major 60 and minor 5.
        return index / perMajor;
    }

    public int getMinor() {
        return index % perMajor;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downIndex = index;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Measured from the down point, not the last move, so rounding never adds up, and
                // dragging left raises the value. With 16 px spacing, 50 px to the left gives
                // round(3.125) = 3 steps.
                int moved = Math.round((downX - event.getX()) / spacing);
                int next = Math.max(minIndex, Math.min(maxIndex, downIndex + moved));
                // The listener hears only real changes, not every move.
                if (next != index) {
                    index = next;
                    invalidate();
                    if (listener != null) {
                        listener.onValueChanged(getMajor(), getMinor());
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = getWidth() / 2f;
        float height = getHeight();
        // Enough ticks to fill half the width on each side, plus one so a partial gap at the edge
        // is still drawn.
        int visible = (int) (centre / spacing) + 1;
        for (int i = Math.max(minIndex, index - visible); i <= Math.min(maxIndex, index + visible); i++) {
            float x = centre + (i - index) * spacing;
            boolean isMajor = i % perMajor == 0;
            canvas.drawLine(x, 0, x, height * (isMajor ? 0.5f : 0.25f), tickPaint);
            if (isMajor) {
                // At a major mark i is a multiple of perMajor, so index 600 is labelled 600 when
                // scaled and 60 otherwise.
                int label = scaledLabels ? i : i / perMajor;
                canvas.drawText(String.valueOf(label), x, height * 0.85f, textPaint);
            }
        }
        // The fixed centre mark, at 0.6 of the height, rises above the major ticks at 0.5.
        canvas.drawLine(centre, 0, centre, height * 0.6f, textPaint);
    }
}
