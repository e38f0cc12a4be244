/*
 * Draws a filled sine wave that scrolls sideways and eases to a level set from 0 to 10. onDraw
 * paints one vertical line per pixel column from the wave down to the bottom, steps the phase, and
 * reschedules itself about every 17 ms, so it keeps redrawing. The animators only write amplitude
 * and waveLevel, and the next frame picks these up. onSizeChanged records the size, puts the level
 * at 40% of the height and starts the animation towards level 5.
 */
package com.velmerex.solrovex.main.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velmerex.solrovex.R;

public class WaveView extends View {
    public float width;
    public float height;

    /**
     * Y of the wave's midline in view pixels; smaller values mean a higher fill.
     */
    public float waveLevel;
    public float amplitude = 9.6f;
    public float amplitudeStart = 9.6f;
    public float amplitudeEnd = 10f;
    public int primaryWaveColor;

    public Paint paint;

    public PointF pointA;
    public PointF pointB;

    public ValueAnimator amplitudeAnimator;
    public ValueAnimator levelAnimator;

    /**
     * Frame counter from 0 to 16; each step shifts the wave by an eighth of pi.
     */
    public int phase = 0;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        primaryWaveColor = ContextCompat.getColor(context, R.color.colorBlue);
        paint = new Paint();
        paint.setColor(primaryWaveColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        pointA = new PointF(0, 0);
        pointB = new PointF(0, 0);
    }

    public void setAntiAlias(boolean isAntiAlias) {
        paint.setAntiAlias(isAntiAlias);
    }

    public void setPrimaryWaveColor(int primaryWaveColor) {
        this.primaryWaveColor = primaryWaveColor;
        paint.setColor(primaryWaveColor);
    }

    /**
     * Level 10 puts the midline at the top and level 0 at the bottom. With height 400, level 5
     * targets 200 and level 7 targets 120. height is 0 until onSizeChanged has run, so any level
     * before that targets 0.
     */
    public void startAnimation(int level) {
        stopAnimation();
        amplitudeAnimator = ValueAnimator.ofFloat(amplitudeStart, amplitudeEnd);
        amplitudeAnimator.setDuration(1000);
        amplitudeAnimator.setInterpolator(new LinearInterpolator());
        amplitudeAnimator.addUpdateListener(animation -> amplitude = (float) animation.getAnimatedValue());
        // REVERSE with one repeat swells the amplitude from 9.6 to 10 and back, two seconds in
        // all.
        amplitudeAnimator.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnimator.setRepeatCount(1);

        // Starts from the current level, so a new call continues from wherever the last animation
        // stopped.
        levelAnimator = ValueAnimator.ofFloat(waveLevel, height * (10 - level) / 10f);
        levelAnimator.setDuration(2000);
        levelAnimator.setInterpolator(new DecelerateInterpolator());
        levelAnimator.addUpdateListener(animation -> waveLevel = (float) animation.getAnimatedValue());

        amplitudeAnimator.start();
        levelAnimator.start();
    }

    /**
     * Cancelling leaves amplitude and waveLevel at their current values.
     */
    public void stopAnimation() {
        if (amplitudeAnimator != null) {
            if (amplitudeAnimator.isRunning()) {
                amplitudeAnimator.cancel();
            }
        }
        if (levelAnimator != null) {
            if (levelAnimator.isRunning()) {
                levelAnimator.cancel();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        pointA.x = 0;
        double radianA = phase * (Math.PI / 8);

        // Phases 0 and 16 give shifts of 0 and 2 pi, which draw the same wave, so the cycle holds
        // 17 frames.
        if (phase == 16) {
            phase = 0;
        } else {
            phase += 1;
        }

        while (pointA.x < width) {
            // x is treated as degrees, so one wave period spans 360 pixels.
            pointA.y = (float) (waveLevel - amplitude * Math.sin((pointA.x) * (Math.PI / 180) - radianA));
            pointB.y = (float) (waveLevel - amplitude * Math.sin((pointA.x) * (Math.PI / 180) - radianA - Math.PI / 2f));
            canvas.drawLine(pointA.x, pointA.y, pointA.x, height, paint);

            pointA.x += 1;
        }
        // Schedules the next frame; the animation depends on this loop because the animators never
        // invalidate.
        postInvalidateDelayed(17);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        waveLevel = height * 0.4f;

        startAnimation(5);

        super.onSizeChanged(w, h, oldw, oldh);
    }
}
