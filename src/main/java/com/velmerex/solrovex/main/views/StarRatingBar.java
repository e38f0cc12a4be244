/*
 * Shows a row of star child views that the user taps to pick a rating, plus an intro effect. The
 * constructor reads count, size, spacing and drawable from XML attributes, builds the children and
 * prepares the ray paint. onSizeChanged may shrink the stars to fit the width and sets the
 * vertical center and ray radii. startEntranceAnimationDelayed plays a staggered hop of the stars
 * twice. After that, taps are accepted and onDraw paints a pulsing fan of rays. A tap stores a
 * 1-based rating, reselects the stars up to it and reports it to the listener.
 */
package com.velmerex.solrovex.main.views;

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

import cm.lib.utils.UtilsSize;

import com.velmerex.solrovex.R;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class StarRatingBar extends LinearLayout
{
    public int starCount;
    public int starSelector;
    public int starSize;
    public int starSpacing;
    /**
     * Number of selected stars, counted from the first one; 0 selects none.
     */
    public int ratingValue;

    public Context context;
    public View[] starViews;

    /**
     * Completed passes of the entrance set; the second finished pass ends the entrance and starts
     * the shimmer.
     */
    public int endCount;
    public AnimatorSet entranceAnimator;

    public Paint paint;
    /**
     * Stays false until the entrance has finished twice; until then, star clicks are ignored.
     */
    public boolean ready;
    /**
     * While true, onDraw paints rays with alpha shineAlpha around (centerX, centerY), between
     * innerRadius and outerRadius.
     */
    public boolean shining;
    public int shineAlpha;
    public float centerX;
    public float centerY;
    public float outerRadius;
    public float innerRadius;

    public RatingListener listener;
    public ValueAnimator shimmerAnimator;

    public StarRatingBar(Context context)
    {
        this(context, null);
    }

    public StarRatingBar(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public StarRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StarRatingBar);
        // Defaults when an attribute is absent: 5 stars of 30 dp, no spacing and the
        // ic_rate_star_sel drawable.
        starCount = ta.getInteger(R.styleable.StarRatingBar_starCount, 5);
        starSize = ta.getDimensionPixelSize(R.styleable.StarRatingBar_starSize, UtilsSize.dpToPx(context, 30));
        starSpacing = ta.getDimensionPixelSize(R.styleable.StarRatingBar_starSpacing, 0);
        starSelector = ta.getResourceId(R.styleable.StarRatingBar_starSelector, R.drawable.ic_rate_star_sel);
        ta.recycle();

        init(context);
        // A LinearLayout, being a ViewGroup, skips onDraw by default; this turns it back on so the
        // rays can be painted.
        setWillNotDraw(false);
    }

    private void init(Context context)
    {
        setGravity(Gravity.CENTER);
        setClipToPadding(false);

        this.context = context;

        rebuildStars();

        //setup the paint for the begin selection animation draw
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.star_lights_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(UtilsSize.dpToPx(context, 2));
    }

    private void rebuildStars()
    {
        // Clearing the old children first lets this run again after a resize without leaving
        // duplicate stars.
        removeAllViews();

        starViews = new View[starCount];
        for (int i = 0; i < starCount; i++)
        {
            View starView = new View(context);
            final LinearLayout.LayoutParams lp = new LayoutParams(starSize, starSize);

            // Only the gaps between stars get spacing, so the last star has no end margin.
            if (i < starCount - 1)
            {
                lp.setMarginEnd(starSpacing);
            }

            starView.setBackgroundResource(starSelector);

            // Star i is selected when it lies within the rating; for example, rating 3 selects
            // indices 0, 1 and 2.
            if (i + 1 <= ratingValue)
            {
                starView.setSelected(true);
            }

            starView.setOnClickListener(new StarClickListener(i));
            starViews[i] = starView;

            addView(starView, lp);
        }

    }

    /**
     * Reapplies the selected state from ratingValue to the existing children without rebuilding
     * them; it does nothing before the first build.
     */
    private void updateStarStates()
    {
        if (starViews == null)
        {
            return;
        }

        for (int i = 0; i < starCount; i++)
        {
            starViews[i].setSelected(i <= ratingValue - 1);
        }
    }

    public int getSelectedCount()
    {
        return ratingValue;
    }

    /**
     * Sets the rating without calling the listener. A value above starCount selects every star,
     * and zero or less selects none.
     */
    public void setSelectedCount(int starSelectedCount)
    {
        this.ratingValue = starSelectedCount;
        updateStarStates();
    }

    /**
     * Cancelling the entrance before it ends leaves ready false, so taps stay ignored until a
     * later entrance finishes both passes.
     */
    public void cancelAnimations()
    {
        if (entranceAnimator != null && entranceAnimator.isRunning())
        {
            entranceAnimator.cancel();
        }

        if (shimmerAnimator != null && shimmerAnimator.isRunning())
        {
            shimmerAnimator.cancel();
        }
    }

    private void startEntranceAnimation()
    {
        if (starViews == null) return;

        // A restart drops any running entrance or shimmer before fresh animators replace them.
        cancelAnimations();

        // Evaluate the center x of the layout once
        if (centerX <= 0)
        {
            // The centre gravity puts half of the width left over by the stars before them.
            float starsWidth = 0;
            for (int i = 0; i < starCount; i++)
            {
                final LinearLayout.LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                starsWidth += starSize + lp.getMarginEnd();
            }
            float gap = Math.max(0, (getWidth() - getPaddingStart() - getPaddingEnd() - starsWidth) * 0.5f);

            // In RTL the last star sits at the start edge, so the center is half a star in from
            // that padding and the gap.
            if (LAYOUT_DIRECTION_RTL == getLayoutDirection())
            {
                centerX = getPaddingEnd() + gap + starSize * 0.5f;
            }
            else
            {
                // In LTR this adds the star widths and end margins to the start padding and the
                // gap, then steps back half a star to reach the last star's center. For example,
                // padding 0, 5 stars of 30 and spacing 10 in a bar that fits them exactly gives
                // 0 + 0 + 4*40 + 30 - 15 = 175.
                centerX = getPaddingStart() + gap + starsWidth - starSize * 0.5f;
            }
        }

        // Animate layout stars (alpha 0->1 & translationY 0->-starSize*0.5->0)
        final int length = starViews.length;
        ArrayList<Animator> animEntList = new ArrayList<>();
        AnimatorSet at;
        ObjectAnimator oa1;
        ObjectAnimator oa2;

        // Reset so the two-pass count starts over each time the entrance begins.
        endCount = 0;
        for (int i = 0; i < length; i++)
        {
            at = new AnimatorSet();
            oa1 = ObjectAnimator.ofFloat(starViews[i], "alpha", 0f, 1f);
            oa1.setStartDelay(100);
            oa2 = ObjectAnimator.ofFloat(starViews[i], "translationY", 0, -starSize * 0.5f, 0);
            oa2.setInterpolator(new OvershootInterpolator());

            at.playTogether(oa1, oa2);
            at.setDuration(400);
            // Star i starts i * 50 ms in, and its fade begins 100 ms after that and lasts 400 ms.
            // With 5 stars, one pass ends at 200 + 100 + 400 = 700 ms.
            at.setStartDelay(i * 50);

            animEntList.add(at);
        }

        entranceAnimator = new AnimatorSet();
        entranceAnimator.playTogether(animEntList);
        entranceAnimator.addListener(new AnimatorListenerAdapter()
        {
            // cancel() also fires onAnimationEnd, so an end that follows a cancel is ignored.
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation)
            {
                canceled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                if (canceled)
                {
                    return;
                }

                endCount++;

                // The first end restarts the same set for a second pass. Only the second end makes
                // the bar tappable and starts an endless pulse of the ray alpha between 0 and 255,
                // reversing every 600 ms.
                if (2 == endCount)
                {
                    ready = true;
                    shining = true;
                    shineAlpha = 0;
                    invalidate();
                    shimmerAnimator = ValueAnimator
                            .ofInt(0, 255)
                            .setDuration(600);
                    shimmerAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    shimmerAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    shimmerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
                    {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator)
                        {
                            shineAlpha = (int) valueAnimator.getAnimatedValue();
                            invalidate();
                        }
                    });
                    shimmerAnimator.start();
                }
                else
                {
                    // Restarting fires onAnimationStart again, which clears canceled for the new
                    // pass.
                    entranceAnimator.start();
                }
            }
        });

        entranceAnimator.start();
    }

    public void startEntranceAnimationDelayed()
    {
        // Posts to the view's message queue, so the entrance starts on the UI thread 500 ms later.
        postDelayed(() -> startEntranceAnimation(), 500);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        if (shining)
        {
            paint.setAlpha(shineAlpha);
            // The loop value is in degrees, and 130, 110, 90, 70 and 50 give five rays. Negating
            // it before cos and sin points the rays upward, since canvas y grows downward; 90
            // points straight up from the center.
            for (int radians = 130; radians >= 50; radians -= 20)
            {
                final double max = -radians * Math.PI / 180;
                canvas.drawLine((float) (centerX + innerRadius * Math.cos(max)), (float) (centerY + innerRadius * Math.sin(max)),
                        (float) (centerX + outerRadius * Math.cos(max)), (float) (centerY + outerRadius * Math.sin(max)), paint);
            }

        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        final Drawable starDraw = ContextCompat.getDrawable(context, starSelector);
        int singleStarSize;
        // Per-star size that fits the width. With no width it falls back to the drawable's
        // intrinsic width; otherwise it is the content width minus the gaps, split evenly. For
        // example, w 200, no padding, 5 stars and spacing 10 give (200 - 40) / 5 = 32.
        if (w <= 0 && starDraw != null)
        {
            singleStarSize = starDraw.getIntrinsicWidth();
        }
        else
        {
            singleStarSize = (int) (1.0f * (w - getPaddingStart() - getPaddingEnd() - (starCount - 1) * starSpacing) / starCount);
        }

        // Stars only shrink and never grow. A 30 px star stays 30 when the fit is 32, but becomes
        // 22 when w is 150, and then the children are rebuilt at the new size.
        if (starSize > 0 && starSize > singleStarSize)
        {
            starSize = singleStarSize;
            rebuildStars();
        }

        // Middle of the area between the top and bottom padding.
        centerY = ((getPaddingTop() + h - getPaddingBottom()) * 0.5f);
        innerRadius = h * 0.5f;
        // Rays reach 2 dp past half a star from the center.
        outerRadius = starSize * 0.5f + UtilsSize.dpToPx(context, 2);
    }

    //interface exposed to the user
    public interface RatingListener
    {
        void onRatingCallback(int selected);
    }

    /**
     * manually set the listener
     *
     * @param listener listener to set
     */
    public void setListener(final RatingListener listener)
    {
        this.listener = listener;
    }

    public class StarClickListener implements OnClickListener
    {
        public int position;

        public StarClickListener(int position)
        {
            this.position = position;
        }

        @Override
        public void onClick(View v)
        {
            if (!ready)
            {
                return;
            }

            // A tap stops the rays from being drawn before the rating changes.
            shining = false;
            shineAlpha = 0;
            invalidate();
            // Position is 0-based, so tapping the third star gives rating 3.
            ratingValue = position + 1;
            updateStarStates();
            if (listener != null)
            {
                listener.onRatingCallback(ratingValue);
            }
        }
    }
}
