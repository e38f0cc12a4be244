/*
 * A text view that animates each new text in. setTextWithAnim sets the text, then plays a 200 ms
 * scale from 1.5x down to normal size around the view's centre. Each new call cancels the
 * animation still running, and detaching from the window cancels the last one.
 */
package com.draratia.app.core.stretch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.ScaleAnimation;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

public class CountdownTextView extends AppCompatTextView {


    public final float startScale = 1.5f;
    public ScaleAnimation scaleAnimation;

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private void playScaleAnimation() {
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        // RELATIVE_TO_SELF with 0.5 on both axes pivots on the view's centre, so the text shrinks
        // in place rather than toward a corner.
        scaleAnimation = new ScaleAnimation(startScale, 1,
                startScale, 1,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        startAnimation(scaleAnimation);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scaleAnimation != null) scaleAnimation.cancel();
    }

    public void setTextWithAnim(@StringRes int text) {
        setText(text);
        playScaleAnimation();
    }

    public void setTextWithAnim(String text) {
        setText(text);
        playScaleAnimation();
    }
}
