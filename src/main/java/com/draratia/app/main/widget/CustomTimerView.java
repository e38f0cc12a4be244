/*
 * Shows leftTime as a number in the middle and as a ring whose sweep is leftTime over totalTime.
 * The tick runnable, posted on the view one second ahead, lowers leftTime and reposts itself while
 * running stays true. setLeftTime, pause, resume and cancel start or stop that chain.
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
 * A rest countdown: the seconds left inside a ring that empties as they run out. setLeftTime starts
 * (or restarts) it; the listener hears when it reaches zero.
 */
public class CustomTimerView extends View {

    public interface OnCountdownFinishListener {
        void onFinish();
    }

    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF ringRect = new RectF();
    /**
     * The ring's full length: the largest seconds passed to setLeftTime since the last cancel.
     */
    public int totalTime;
    public int leftTime;
    public boolean running;
    public OnCountdownFinishListener finishListener;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick that runs after running was cleared does nothing and is not reposted.
            if (!running) {
                return;
            }
            leftTime--;
            invalidate();
            // At zero the chain stops and onFinish is called once.
            if (leftTime <= 0) {
                running = false;
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            } else {
                postDelayed(this, 1000);
            }
        }
    };

    public CustomTimerView(Context context) {
        this(context, null);
    }

    public CustomTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{ringPaint, backgroundPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6 * density);
        }
        ringPaint.setColor(Color.WHITE);
        backgroundPaint.setColor(0x33FFFFFF);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(32 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTimeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setOnCountdownFinishListener(OnCountdownFinishListener listener) {
        finishListener = listener;
    }

    public void setLeftTime(int seconds) {
        // Dropping any queued tick first keeps a single chain, so a restart does not count down
        // twice per second.
        removeCallbacks(tick);
        // After a 60 s start, setLeftTime(30) keeps 60 as the whole, so the ring opens half full.
        totalTime = Math.max(totalTime, seconds);
        leftTime = seconds;
        running = true;
        invalidate();
        // The first decrement comes a second later, so the number first drawn is seconds itself.
        postDelayed(tick, 1000);
    }

    public int getCurrentLeftTime() {
        return leftTime;
    }

    public void pause() {
        running = false;
        removeCallbacks(tick);
    }

    public void resume() {
        // Does nothing while running, which avoids a second chain, and nothing after the end, when
        // leftTime is 0.
        if (!running && leftTime > 0) {
            running = true;
            postDelayed(tick, 1000);
        }
    }

    public void cancel() {
        pause();
        // leftTime is kept, but with totalTime at 0 later draws leave out the ring, and the next
        // setLeftTime takes its seconds as the whole.
        totalTime = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        ringRect.set(left, top, left + size, top + size);
        canvas.drawOval(ringRect, backgroundPaint);
        if (totalTime > 0) {
            // Starts at the top; 45 of 60 seconds sweeps 270°.
            canvas.drawArc(ringRect, -90, 360f * leftTime / totalTime, false, ringPaint);
        }
        // Ascent is negative and descent positive, so half their sum is the gap from the baseline
        // to the text's middle. Subtracting it centres the digits vertically.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(leftTime), getWidth() / 2f, baseline, textPaint);
    }
}
