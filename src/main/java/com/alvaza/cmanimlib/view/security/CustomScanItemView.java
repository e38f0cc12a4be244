package com.alvaza.cmanimlib.view.security;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alvaza.cmanimlib.R;

/**
 * One row of the security scan: icon, title, the package being looked at, a progress bar and,
 * once complete, a passed (✓) or failed (!) mark.
 */
public class CustomScanItemView extends LinearLayout {

    public final TextView titleView;
    public final TextView packageView;
    public final ProgressBar progressBar;
    public final TextView resultView;
    /** The list this row belongs to; it hears when the row's progress ends or completes. */
    public SecurityScanView scanView;

    public CustomScanItemView(Context context, String title, Drawable icon) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.color.anim_lib_colorMain);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        int white = ContextCompat.getColor(context, R.color.white);
        setPadding(16 * dp, 8 * dp, 16 * dp, 8 * dp);
        setMinimumHeight(64 * dp);
        ImageView iconView = new ImageView(context);
        iconView.setImageDrawable(icon);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(white);
        titleView.setTextSize(16);
        packageView = new TextView(context);
        packageView.setTextColor(white);
        packageView.setTextSize(12);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgressTintList(ColorStateList.valueOf(white));
        texts.addView(titleView);
        texts.addView(packageView);
        texts.addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        resultView = new TextView(context);
        resultView.setGravity(Gravity.CENTER);
        resultView.setTextSize(20);
        resultView.setTypeface(Typeface.DEFAULT_BOLD);
        resultView.setMinWidth(28 * dp);
        LayoutParams textsParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        textsParams.setMarginStart(12 * dp);
        textsParams.setMarginEnd(12 * dp);
        addView(iconView);
        addView(texts, textsParams);
        addView(resultView);
    }

    public void setPackageTextView(String packageName) {
        packageView.setText(packageName);
    }

    /**
     * Moves the bar to progress over duration ms. With complete the row then completes as passed;
     * without it the list is told that the row's scan ended, and its listener decides the result.
     */
    public void animateProgress(int progress, boolean complete, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(progressBar.getProgress(), progress);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> progressBar.setProgress((int) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (complete) {
                    completeProgress(progress, true);
                } else if (scanView != null) {
                    scanView.onItemProgressEnd(CustomScanItemView.this);
                }
            }
        });
        animator.start();
    }

    public void completeProgress(int progress, boolean success) {
        progressBar.setProgress(progress);
        resultView.setText(success ? "✓" : "!");
        // A failed mark stands on white so its red can be read on the green row.
        resultView.setBackgroundResource(success ? 0 : R.color.white);
        resultView.setTextColor(ContextCompat.getColor(getContext(), success ? R.color.white : R.color.color_danger));
        if (scanView != null) {
            scanView.onItemCompleted(this);
        }
    }
}
