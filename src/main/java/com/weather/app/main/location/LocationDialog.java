/*
 * Progress dialog shown while locating. It animates one to three trailing dots after the locating
 * text, on a repeating one-second cycle. Its window is sized to 90% of the screen width, and it
 * can be cancelled by the user.
 */
package com.weather.app.main.location;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cm.lib.utils.UtilsSize;
import cm.lib.view.CMDialog;

import com.weather.app.R;

public class LocationDialog extends CMDialog {
    /**
     * All frames are five characters wide, so the text length stays the same as the dots change.
     */
    public String[] frames = new String[]{"     ", ".    ", ". .  ", ". . ."};
    public ValueAnimator animator;
    @BindView(R.id.tv_location_text)
    public TextView mTvLocationText;

    public LocationDialog(AppCompatActivity context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(R.layout.dialog_location);
        // Binding must run before the animation starts, because the update listener writes to
        // mTvLocationText.
        ButterKnife.bind(this);
        startLoadingAnimation();
    }

    // Cycles trailing dots after the "locating" text
    private void startLoadingAnimation() {
        String text = getContext().getString(R.string.dialog_location_ing);
        if (animator == null) {
            // The animated value covers 0 to 4, so within one second each index is shown for about
            // a quarter; the end value 4 has no frame.
            animator = ValueAnimator.ofInt(0, 4).setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    // The guard skips the value 4, which would fall past the last index (3) of
                    // frames.
                    if (value < frames.length) {
                        // For example, a value of 2 shows the locating text followed by ". .  ".
                        mTvLocationText.setText(String.valueOf(text + frames[value]));
                    }
                }
            });
        }
        animator.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
             window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            params.width = (int) (UtilsSize.getScreenWidth(window.getContext()) * 0.9f);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onStop() {
        if (animator != null) {
            animator.cancel();
        }
        super.onStop();
    }
}
