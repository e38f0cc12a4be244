/*
 * Draws a progress ring with a gap of degree degrees, either as two arcs or as a ring of ticks,
 * plus an optional picture drawn by a CenterDrawer. The constructor reads sizes, colours, tick
 * spacing, gap and style from XML attributes and builds the paints. onSizeChanged must run before
 * onDraw, since it creates arcRect and the gradient shader the arcs use. Each frame, onDraw turns
 * getProgress() / getMax() into the share of arc or of lit ticks.
 */
package com.velmerex.solrovex.main.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.velmerex.solrovex.R;

import androidx.core.content.ContextCompat;

public class ArcProgress extends ProgressBar {
    public static final int STYLE_ARC = 0;
    public static final int STYLE_TICK = 1;

    /**
     * Pixel sizes come from the display density at construction; e.g. 15dp at a density of 2 gives
     * 30px.
     */
    public final int defaultBorderWidth = dpToPx(15);
    public final int defaultTickWidth = dpToPx(2);
    public final int defaultRadius = dpToPx(72);

    public final int defaultUnprogressColor = 0xffeaeaea;
    public final int defaultProgressColor = 0xFFFFFF00;

    /**
     * Gap, in degrees, left open in the ring.
     */
    public final int defaultDegree = 60;
    /**
     * Degrees between neighbouring ticks.
     */
    public final int defaultTickDensity = 4;
    public final int minTickDensity = 2;
    public final int maxTickDensity = 8;

    public RectF arcRect;
    public Paint arcPaint;
    public Paint unprogressPaint;
    public Paint tickPaint;
    public int borderWidth;
    public int unprogressColor;
    public int progressColor;
    public int tickWidth;
    /**
     * STYLE_ARC draws arcs; any other value draws ticks.
     */
    public int progressStyle = STYLE_TICK;
    public int arcBgColor;
    /**
     * Only the tick style reads this, to draw the full background arc behind the ticks.
     */
    public boolean bgShow;
    public int degree = 60;
    public int tickDensity;
    public float radius;
    public SweepGradient sweepGradient;
    public CenterDrawer centerDrawer;
    public Bitmap centerBitmap;
    public Canvas centerCanvas;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public int dpToPx(int n) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                n,
                getResources().getDisplayMetrics()
        );
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray at = getContext().obtainStyledAttributes(attrs, R.styleable.ArcProgress);
        borderWidth = at.getDimensionPixelOffset(R.styleable.ArcProgress_borderWidth, defaultBorderWidth);
        unprogressColor = at.getColor(R.styleable.ArcProgress_unprogresColor, defaultUnprogressColor);
        progressColor = at.getColor(R.styleable.ArcProgress_progressColor, defaultProgressColor);
        tickWidth = at.getDimensionPixelOffset(R.styleable.ArcProgress_tickWidth, defaultTickWidth);
        tickDensity = at.getInt(R.styleable.ArcProgress_tickDensity, defaultTickDensity);
        radius = at.getDimensionPixelOffset(R.styleable.ArcProgress_radius, defaultRadius);
        arcBgColor = at.getColor(R.styleable.ArcProgress_arcbgColor, defaultUnprogressColor);
        // Clamps the spacing to 2..8 degrees; e.g. 1 becomes 2 and 12 becomes 8, which keeps the
        // tick count between 37 and 150 for a 60-degree gap.
        tickDensity = Math.max(Math.min(tickDensity, maxTickDensity), minTickDensity);
        bgShow = at.getBoolean(R.styleable.ArcProgress_bgShow, false);
        degree = at.getInt(R.styleable.ArcProgress_degree, defaultDegree);
        progressStyle = at.getInt(R.styleable.ArcProgress_progressStyle, STYLE_TICK);
        boolean capRound = at.getBoolean(R.styleable.ArcProgress_arcCapRound, false);
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The gradient shader set in onSizeChanged replaces this colour; the colour still supplies
        // the paint's alpha.
        arcPaint.setColor(arcBgColor);
        if (capRound) {
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        arcPaint.setStrokeWidth(borderWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        unprogressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unprogressPaint.setColor(unprogressColor);
        if (capRound) {
            unprogressPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        unprogressPaint.setStrokeWidth(borderWidth);
        unprogressPaint.setStyle(Paint.Style.STROKE);
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStrokeWidth(tickWidth);
        // The attribute array is recycled only after every read.
        at.recycle();
    }

    /**
     * Stored and returned only; drawing uses getProgress().
     */
    public int tProgress;

    public int getTProgress() {
        return tProgress;
    }

    public void setTProgress(int tProgress) {
        this.tProgress = tProgress;
    }

    /**
     * Receives an offscreen canvas of twice radius on each side, cleared before every call, which
     * onDraw then copies onto the rotated view canvas.
     */
    public interface CenterDrawer {
        void draw(Canvas canvas, RectF rectF, float centerX, float centerY, float radius, int progress);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The bitmap is released here; onDraw recreates it on the next frame because centerCanvas
        // is set back to null.
        if (centerBitmap != null) {
            centerBitmap.recycle();
            centerBitmap = null;
            centerCanvas = null;
        }
    }

    @Override
    public synchronized void onDraw(Canvas c) {
        c.save();
        // Rotating by 90 degrees moves angle 0 from the right to the bottom, so arcs that start at
        // half the gap leave the gap centred at the bottom.
        c.rotate(90, getMeasuredWidth() / 2F, getMeasuredHeight() / 2F);
        // Example: progress 30 of max 100 gives a ratio of 0.3.
        float ratio = getProgress() * 1f / getMax();
        float cx = arcRect.right / 2f + borderWidth / 2;
        float cy = arcRect.right / 2f + borderWidth / 2;
        if (centerDrawer != null) {
            // The bitmap and its canvas are created on first use and reused on later frames.
            if (centerCanvas == null) {
                centerBitmap = Bitmap.createBitmap((int) radius * 2,
                        (int) radius * 2, Bitmap.Config.ARGB_8888);
                centerCanvas = new Canvas(centerBitmap);
            }
            // Wipes the last frame's pixels so the drawer starts from transparent.
            centerCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            centerDrawer.draw(centerCanvas, arcRect, cx, cy, borderWidth, getProgress());
            c.drawBitmap(centerBitmap, 0, 0, null);
        }

        int degreeHalf = degree / 2;
        // Example: with the default 60-degree gap and 4-degree spacing there are 300 / 4 = 75
        // ticks; at ratio 0.5, (int) 37.5 = 37 of them are lit.
        int tickCount = (360 - degree) / tickDensity;
        int litTicks = (int) (tickCount * ratio);
        if (progressStyle == STYLE_ARC) {
            float sweep = (360 - degree) * ratio;
            // The unfilled part runs from the end of the progress sweep to the end of the ring;
            // e.g. gap 60 and ratio 0.3 give a 90-degree progress arc starting at 30 and a
            // 210-degree rest starting at 120.
            c.drawArc(arcRect, degreeHalf + sweep, 360 - degree - sweep, false, unprogressPaint);
            // At zero progress no progress arc is drawn.
            if (getProgress() > 0) {
                c.drawArc(arcRect, degreeHalf, sweep, false, arcPaint);
            }
        } else {
            if (bgShow) {
                c.drawArc(arcRect, degreeHalf, 360 - degree, false, arcPaint);
            }
            // One rotation to the first tick position; the loop then turns the canvas tickDensity
            // degrees per tick, so tick i lies i * tickDensity degrees along.
            c.rotate(180 + degreeHalf, cx, cy);

            for (int i = 0; i < tickCount; i++) {
                // The first litTicks ticks take progressColor and the rest unprogressColor.
                if (i < litTicks) {
                    tickPaint.setColor(progressColor);
                } else {
                    tickPaint.setColor(unprogressColor);
                }
                c.drawLine(cx, borderWidth + borderWidth / 2, cx, borderWidth - borderWidth / 2, tickPaint);
                c.rotate(tickDensity, cx, cy);
            }
        }
        // Undoes the base rotation together with every per-tick rotation.
        c.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int halfBd = borderWidth / 2;
        // Insetting by half the stroke keeps the whole stroke inside the view.
        arcRect = new RectF(halfBd, halfBd, w - halfBd, h - halfBd);
        // The gradient runs from colorStart to colorEnd around the ring's centre and is rebuilt
        // for each new size.
        sweepGradient = new SweepGradient(arcRect.centerX(), arcRect.centerY(),
                new int[]{ContextCompat.getColor(getContext(), R.color.colorStart),
                        ContextCompat.getColor(getContext(), R.color.colorEnd)}, null);
        arcPaint.setShader(sweepGradient);
    }

    public void setOnCenterDraw(CenterDrawer drawer) {
        centerDrawer = drawer;
    }
}
