/*
 * Draws up to three arcs over one square rectangle centred in the view: the optional shadow, then
 * the track, then the filled share on top. The fields are public and each setter redraws. The
 * shadow's stroke width is derived from the track's.
 */
package com.draratia.app.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270-degree arc: a pale track and, over it, the part that progress fills of max. The padding keeps
 * the arc off the edges; with the shadow on, a wider translucent band lies under the track.
 */
public class ArcProgress extends View {

    /**
     * Canvas angles run clockwise from three o'clock, so the arc starts at the lower left and ends
     * at 405°, the lower right, leaving the gap at the bottom.
     */
    public static final float START_ANGLE = 135f;
    public static final float SWEEP_ANGLE = 270f;

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();
    public int progress = 0;
    public int max = 100;
    public int padding = 0;
    public boolean shadowEnable = false;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp turned into pixels and shared by all three paints until setShadowWidth widens the
        // shadow.
        float stroke = 12 * getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{trackPaint, progressPaint, shadowPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(stroke);
        }
        trackPaint.setColor(0x55FFFFFF);
        progressPaint.setColor(Color.WHITE);
        shadowPaint.setColor(0x22000000);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setPadding(int padding) {
        this.padding = padding;
        invalidate();
    }

    public void setShadowEnable(boolean shadowEnable) {
        this.shadowEnable = shadowEnable;
        invalidate();
    }

    public void setShadowWidth(int width) {
        // The width is added to the track's: with a 24 px track, 10 gives a 34 px band, 5 px wider
        // on each side.
        shadowPaint.setStrokeWidth(width + trackPaint.getStrokeWidth());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strokes straddle their path, so insetting by half the shadow stroke keeps the widest
        // band inside. The inset does not depend on shadowEnable, so toggling the shadow never
        // moves the arc.
        float inset = padding + shadowPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        arcRect.set(left + inset, top + inset, left + size - inset, top + size - inset);
        if (shadowEnable) {
            canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, shadowPaint);
        }
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // Clamped to 0..1, and 0 when max is not positive: 30 of 100 sweeps 81°, while 150 of 100
        // sweeps the full 270°.
        float part = max <= 0 ? 0 : Math.min(1f, Math.max(0f, progress / (float) max));
        if (part > 0) {
            canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * part, false, progressPaint);
        }
    }
}
