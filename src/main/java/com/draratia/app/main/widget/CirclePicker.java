/*
 * Converts each touch to a dial angle and decides on ACTION_DOWN whether a handle or the arc is
 * being dragged. Each move then updates the two angles and redraws. Both angles are kept in
 * degrees clockwise from the top and are passed with every listener call. onDraw turns them back
 * into a canvas arc and two handle positions.
 */
package com.draratia.app.main.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.sleep.MotionListener;

/**
 * A 24-hour dial (0° is midnight at the top, 180° noon) with a bedtime handle and a wake-up handle
 * joined by an arc. Dragging a handle reports A (bedtime) or F (wake-up) as it moves and C or E when
 * let go; dragging the arc moves both (B); setDegrees reports D.
 */
public class CirclePicker extends View {

    /**
     * What the current drag holds; chosen on ACTION_DOWN and cleared when the finger lifts or the
     * gesture is cancelled.
     */
    public static final int TARGET_NONE = 0;
    public static final int TARGET_START = 1;
    public static final int TARGET_END = 2;
    public static final int TARGET_ARC = 3;

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF dialRect = new RectF();
    /**
     * At 15° an hour, the defaults stand for 23:00 and 07:00.
     */
    public float mStartDegree = 345;
    public float mEndDegree = 105;
    /**
     * The angle at the previous event of an arc drag, so each move shifts both ends only by the
     * change since then.
     */
    public float lastTouchDegree;
    public int target = TARGET_NONE;
    public MotionListener listener;

    public CirclePicker(Context context) {
        this(context, null);
    }

    public CirclePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{trackPaint, arcPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(24 * density);
        }
        trackPaint.setColor(0x33FFFFFF);
        arcPaint.setColor(0xFF6C63FF);
        handlePaint.setColor(Color.WHITE);
    }

    public void setOnTimerChangeListener(MotionListener listener) {
        this.listener = listener;
    }

    /**
     * Stored as given, without wrapping into 0..360, and reported through onDegreesSet even when
     * unchanged.
     */
    public void setDegrees(float startDegree, float endDegree) {
        mStartDegree = startDegree;
        mEndDegree = endDegree;
        invalidate();
        if (listener != null) {
            listener.onDegreesSet(mStartDegree, mEndDegree);
        }
    }

    public float getStartDegree() {
        return mStartDegree;
    }

    public float getEndDegree() {
        return mEndDegree;
    }

    public float degreeOf(float x, float y) {
        // Screen y grows downwards, so atan2 of (dx, -dy) is measured clockwise from straight up.
        // A point right of centre gives 90, below gives 180, and left gives -90, which the next
        // line turns into 270.
        double degree = Math.toDegrees(Math.atan2(x - getWidth() / 2f, getHeight() / 2f - y));
        return (float) ((degree + 360) % 360);
    }

    public static float distance(float a, float b) {
        // Shortest way round the dial: 350 and 10 are 340 apart one way and 20 the other, so the
        // result is 20.
        float d = Math.abs(a - b) % 360;
        return Math.min(d, 360 - d);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float degree = degreeOf(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch within 15°, one hour, of a handle grabs it, and the start handle is
                // tested first so it wins where both are close. The radius is not checked, so a
                // touch anywhere else grabs the arc.
                if (distance(degree, mStartDegree) < 15) {
                    target = TARGET_START;
                } else if (distance(degree, mEndDegree) < 15) {
                    target = TARGET_END;
                } else {
                    target = TARGET_ARC;
                }
                lastTouchDegree = degree;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (target == TARGET_START) {
                    mStartDegree = degree;
                    if (listener != null) listener.onStartMoved(mStartDegree, mEndDegree);
                } else if (target == TARGET_END) {
                    mEndDegree = degree;
                    if (listener != null) listener.onEndMoved(mStartDegree, mEndDegree);
                } else if (target == TARGET_ARC) {
                    // Crossing the top makes delta jump: 359 to 1 gives -358. With start at 100,
                    // (100 - 358 + 360) % 360 is 102, the same as +2.
                    float delta = degree - lastTouchDegree;
                    mStartDegree = (mStartDegree + delta + 360) % 360;
                    mEndDegree = (mEndDegree + delta + 360) % 360;
                    lastTouchDegree = degree;
                    if (listener != null) listener.onArcMoved(mStartDegree, mEndDegree);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only handle drags report a release; an arc drag ends with no call.
                if (listener != null) {
                    if (target == TARGET_START) {
                        listener.onStartReleased(mStartDegree, mEndDegree);
                    } else if (target == TARGET_END) {
                        listener.onEndReleased(mStartDegree, mEndDegree);
                    }
                }
                target = TARGET_NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        dialRect.set(left, top, left + size, top + size);
        canvas.drawOval(dialRect, trackPaint);
        // Clockwise sweep from start to end: 345 to 105 is 120°, eight hours.
        float sweep = (mEndDegree - mStartDegree + 360) % 360;
        // The canvas counts from three o'clock and the dial from the top, hence the -90.
        canvas.drawArc(dialRect, mStartDegree - 90, sweep, false, arcPaint);
        float radius = size / 2;
        float handle = trackPaint.getStrokeWidth() / 2;
        for (float degree : new float[]{mStartDegree, mEndDegree}) {
            double angle = Math.toRadians(degree);
            // sin for x and -cos for y put 0° at the top and run clockwise, matching degreeOf.
            canvas.drawCircle(getWidth() / 2f + (float) (radius * Math.sin(angle)),
                    getHeight() / 2f - (float) (radius * Math.cos(angle)), handle, handlePaint);
        }
    }
}
