/*
 * Shows a centred row of selectable star views and lets the user set a rating by tapping one.
 * scheduleAnimateIn starts, after 500 ms, an entry animation in which each star fades in and hops
 * upward, one star after another, and the whole set plays twice. Taps are accepted only after the
 * second run, and a pulsing fan of rays is then drawn above the last star until a star is tapped.
 * onSizeChanged shrinks stars that would not fit and sets the ray geometry used by onDraw, and a
 * tap updates selectedCount, each star's selected state and the listener.
 */
package com.draratia.app.main.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cm.lib.utils.UtilsSize;

import com.draratia.app.R;

import java.util.ArrayList;
import java.util.List;

public class StarRatingBar extends LinearLayout {
    public int starCount;
    public int starSize;
    public int starSpacing;
    public int starDrawableRes;
    public int selectedCount;
    public Context context;
    /**
     * centerX is worked out once in animateIn while still 0; centerY is reset on each size change.
     */
    public float centerY;
    public float centerX;
    public float innerRadius;
    public float outerRadius;
    public Paint paint;
    public boolean showSparkle;
    public int sparkleAlpha;
    public int animCount;
    public boolean ratingEnabled;
    public ValueAnimator pulseAnimator;
    public View[] starViews;
    public AnimatorSet entryAnimator;
    public OnRatingListener listener;

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarRatingBar);
        starCount = typedArray.getInteger(R.styleable.StarRatingBar_starCount, 5);
        starSize = typedArray.getDimensionPixelSize(R.styleable.StarRatingBar_starSize, UtilsSize.dpToPx(context, 30));
        starSpacing = typedArray.getDimensionPixelSize(R.styleable.StarRatingBar_starSpacing, 0);
        starDrawableRes = typedArray.getResourceId(R.styleable.StarRatingBar_starSelector, R.drawable.ic_rate_star_sel);
        typedArray.recycle();
        init(context);
        // A LinearLayout skips onDraw unless this flag is cleared, and the rays are drawn there.
        setWillNotDraw(false);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        setClipToPadding(false);
        this.context = context;
        createStars();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.star_lights_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(UtilsSize.dpToPx(context, 2));
    }

    private void createStars() {
        removeAllViews();
        starViews = new View[starCount];
        for (int i = 0; i < starCount; i++) {
            View iv = new View(context);
            LayoutParams lp = new LayoutParams(starSize, starSize);
            // Only gaps between stars get a margin, so the row is n star sizes plus n - 1 spacings
            // wide.
            if (i < starCount - 1) {
                lp.setMarginEnd(starSpacing);
            }
            iv.setBackgroundResource(starDrawableRes);
            // Keeps the rating across a rebuild: with selectedCount 3, stars 0 to 2 start
            // selected.
            if (i + 1 <= selectedCount) {
                iv.setSelected(true);
            }
            iv.setOnClickListener(new StarClickListener(i));
            starViews[i] = iv;
            addView(iv, lp);
        }
    }

    private void updateStars() {
        if (starViews == null) {
            return;
        }
        for (int i = 0; i < starCount; i++) {
            // Star i is selected when i < selectedCount; 0 or less clears all of them, and more
            // than starCount selects all of them.
            starViews[i].setSelected(i <= selectedCount - 1);
        }
    }

    private void animateIn() {
        if (starViews == null) {
            return;
        }
        // Stops an earlier run so a second call does not leave two entry sets or pulses running.
        cancelAnimations();
        // Sparkle is drawn around the last star in layout order
        if (centerX <= 0) {
            // The centre gravity puts half of the width left over by the stars before them
            float starsWidth = 0;
            // Sums each star and its end margin: 5 stars of 30 px with spacing 10 give 190.
            for (int i = 0; i < starCount; i++) {
                LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                starsWidth += (starSize + lp.getMarginEnd());
            }
            // With width 250 and no padding the gap is (250 - 190) / 2 = 30, so in LTR centerX =
            // 30 + 190 - 15 = 205, the middle of the rightmost star.
            float gap = Math.max(0, (getWidth() - getPaddingStart() - getPaddingEnd() - starsWidth) * 0.5f);
            // In RTL the last star sits at the left, where the padding is the end padding.
            if (View.LAYOUT_DIRECTION_RTL == getLayoutDirection()) {
                centerX = getPaddingEnd() + gap + starSize * 0.5f;
            } else {
                centerX = getPaddingStart() + gap + starsWidth - starSize * 0.5f;
            }
        }
        animCount = 0;
        List<Animator> starAnimators = new ArrayList<>();
        int count = starViews.length;
        for (int i = 0; i < count; i++) {
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(starViews[i], "alpha", 0f, 1f);
            alphaAnim.setStartDelay(100);
            ObjectAnimator transAnim = ObjectAnimator
                    .ofFloat(starViews[i], "translationY", 0f, -0.5f * starSize, 0f);
            transAnim.setInterpolator(new OvershootInterpolator());
            AnimatorSet starAnimatorSet = new AnimatorSet();
            starAnimatorSet.playTogether(alphaAnim, transAnim);
            starAnimatorSet.setDuration(400);
            // Star i starts i × 50 ms after the first, so the fifth starts 200 ms in.
            starAnimatorSet.setStartDelay(i * 50);
            starAnimators.add(starAnimatorSet);
        }
        entryAnimator = new AnimatorSet();
        entryAnimator.playTogether(starAnimators);
        entryAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animCount++;
                // The entry animation plays twice, then rating is enabled and the sparkle pulses
                if (2 == animCount) {
                    ratingEnabled = true;
                    showSparkle = true;
                    sparkleAlpha = 0;
                    invalidate();
                    // Alpha rises from 0 to 255 in 600 ms and then reverses without end, one full
                    // pulse every 1.2 s.
                    pulseAnimator = ValueAnimator.ofInt(0, 255).setDuration(600);
                    pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    pulseAnimator.addUpdateListener(animation1 -> {
                        sparkleAlpha = (int) animation1.getAnimatedValue();
                        invalidate();
                    });
                    pulseAnimator.start();
                } else {
                    // The first end replays the same set, and animCount reaches 2 at the end of
                    // the second run.
                    entryAnimator.start();
                }
            }
        });
        entryAnimator.start();
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void cancelAnimations() {
        if (entryAnimator != null && entryAnimator.isRunning()) {
            // The listeners are removed first because cancel reports an end to them, which would
            // count as a finished run.
            entryAnimator.removeAllListeners();
            entryAnimator.cancel();
            entryAnimator = null;
        }
        if (pulseAnimator != null && pulseAnimator.isRunning()) {
            pulseAnimator.removeAllUpdateListeners();
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
    }

    public class StarClickListener implements View.OnClickListener {

        public int index;

        public StarClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View view) {
            if (!ratingEnabled) {
                return;
            }
            showSparkle = false;
            sparkleAlpha = 0;
            invalidate();
            // Tapping star i rates i + 1, so the third star gives 3.
            selectedCount = index + 1;
            updateStars();
            if (listener != null) {
                listener.onRatingCallback(getSelectedCount());
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showSparkle) {
            paint.setAlpha(sparkleAlpha);
            // Rays from 130 to 50 degrees above the center
            for (int i = 130; i >= 50; i -= 20) {
                double rad = -i * Math.PI / 180;
                canvas.drawLine(
                        (float) (centerX + innerRadius * Math.cos(rad)),
                        (float) (centerY + innerRadius * Math.sin(rad)),
                        (float) (centerX + outerRadius * Math.cos(rad)),
                        (float) (centerY + outerRadius * Math.sin(rad)),
                        paint);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable image = ContextCompat.getDrawable(context, starDrawableRes);
        int finalStarSize;
        // With no width yet, the drawable's own width is used instead.
        if (w <= 0 && image != null) {
            finalStarSize = image.getIntrinsicWidth();
        } else {
            // The size that fits the row: width 200, 5 stars, spacing 10 and no padding give (200
            // - 40) / 5 = 32.
            finalStarSize = (int) ((w - getPaddingStart() - getPaddingEnd() - (starCount - 1) * starSpacing) * 1f / starCount);
        }
        // Stars only ever shrink; the views are rebuilt so the new size takes effect.
        if (starSize > 0 && starSize > finalStarSize) {
            starSize = finalStarSize;
            createStars();
        }
        centerY = (getPaddingTop() + h - getPaddingBottom()) * 0.5f;
        innerRadius = h * 0.5f;
        // The rays run from half the view height to 2 dp past half a star from the centre.
        outerRadius = starSize * 0.5f + UtilsSize.dpToPx(context, 2);
    }

    public void scheduleAnimateIn() {
        // animateIn reads getWidth to place the rays, so it is delayed until after layout.
        postDelayed(this::animateIn, 500);
    }

    public void setListener(OnRatingListener listener) {
        this.listener = listener;
    }

    public interface OnRatingListener {
        void onRatingCallback(int count);
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
        // Updates the existing stars without calling the listener.
        updateStars();
    }
}
