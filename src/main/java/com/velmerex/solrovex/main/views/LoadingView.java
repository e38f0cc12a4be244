/*
 * Draws an arc spinner whose start and sweep angles are stepped by a 1.5 second animation, and
 * reports through LoadingCallback when the animation ends. The constructor only builds the
 * animator; setLoadingCallback starts it, so nothing moves until a callback is set. Each animated
 * setter stores its angle and invalidates, and onDraw paints the arc inside the square that
 * onLayout fits to the padded area.
 */
package com.velmerex.solrovex.main.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velmerex.solrovex.R;

public class LoadingView extends View {
    public interface LoadingCallback {
        void onLoadingFinished();
    }

    public int sweepAngle;
    /**
     * Canvas angles start at 3 o'clock and grow clockwise, so -90 begins the arc at the top.
     */
    public int startAngle = -90;

    public RectF arcBounds;
    public Paint arcPaint;

    public AnimatorSet animatorSet;
    public float strokeWidth;

    public LoadingCallback callback;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initPaint(context);
        startLoadingAnimation();
    }

    private void initPaint(Context context) {
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.colorBlue));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        float density = context.getResources().getDisplayMetrics().density;
        // Three dp plus half a pixel: a density of 2 gives 6.5 px.
        strokeWidth = (3 * density) + 0.5f;
        arcPaint.setStrokeWidth(strokeWidth);
        arcBounds = new RectF();
    }

    private void startLoadingAnimation() {
        animatorSet = new AnimatorSet();
        // ObjectAnimator reaches setStartAngle and setSweepAngle by these property names, so
        // renaming those setters stops the animation. Both animators share one duration and step
        // through their keyframes in time with each other; the sweep ends at 0, leaving no arc
        // visible.
        ObjectAnimator startAngle = ObjectAnimator.ofInt(this, "startAngle", -90, 80, 180, 250, 270);
        ObjectAnimator endAngle = ObjectAnimator.ofInt(this, "sweepAngle", 30, 80, 70, 20, 0);
        animatorSet.playTogether(startAngle, endAngle);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) callback.onLoadingFinished();
            }
        });
        animatorSet.setDuration(1500);
    }

    public void setLoadingCallback(LoadingCallback callback) {
        this.callback = callback;
        // Calling again while the animation runs only swaps the callback; once the animation has
        // ended, calling again restarts the sequence.
        if (!animatorSet.isRunning()) {
            animatorSet.start();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int availableWidth = right - left - getPaddingLeft() - getPaddingRight();
        int availableHeight = bottom - top - getPaddingTop() - getPaddingBottom();

        int minSide = Math.min(availableWidth, availableHeight);

        // Centres the largest square in the padded area and insets it by half the stroke so the
        // stroke stays inside: a 100 x 60 view with no padding and a 6.5 px stroke gives bounds of
        // 23.25, 3.25, 76.75, 56.75.
        int offsetHorizontal = (availableWidth - minSide) / 2 + getPaddingLeft();
        int offsetVertical = (availableHeight - minSide) / 2 + getPaddingTop();
        float halfStrokeWidth = strokeWidth / 2f;
        arcBounds.left = offsetHorizontal + halfStrokeWidth;
        arcBounds.top = offsetVertical + halfStrokeWidth;
        arcBounds.right = offsetHorizontal + minSide - halfStrokeWidth;
        arcBounds.bottom = offsetVertical + minSide - halfStrokeWidth;
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setSweepAngle(int sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidate();
    }
}
