/*
 * Slides a view sideways by animating its translationX over 400 ms. slideOut moves it right by its
 * own measured width plus a 10 dp margin, and slideBack returns it to 0. Both share one animator
 * field: slideOut does nothing while a slide is running, whereas slideBack cancels any running
 * slide and starts from wherever the view stopped.
 */
package app.weather.home;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import cm.lib.utils.UtilsSize;

public class SlideAnimator {
    public View view;
    public ObjectAnimator animator;

    public final int marginPx;
    public final int durationMs = 400;

    public SlideAnimator(View view) {
        this.view = view;
        marginPx = UtilsSize.dpToPx(view.getContext(), 10.0F);
    }

    private boolean isAnimating() {
        return null != animator && animator.isRunning();
    }

    public void slideOut() {
        Context context = view.getContext();
        float start = view.getTranslationX();
        // For example, a 300 px wide view with a 30 px margin slides out to 330, and a view
        // already at or beyond that point is left where it is.
        float IDLE_X = view.getMeasuredWidth() + marginPx;
        if (start < IDLE_X && !isAnimating()) {
            animator = ObjectAnimator.ofFloat(view, "translationX", new float[]{
                    start, IDLE_X,
            });
            animator.setDuration(durationMs);
            animator.start();
        }
    }

    public void slideBack() {
        if (isAnimating()) {
            animator.cancel();
        }
        float start = view.getTranslationX();
        float IDLE_OFFSET = 0;
        animator = ObjectAnimator.ofFloat(view, "translationX", new float[]{
                start, IDLE_OFFSET,
        });
        animator.setDuration(durationMs);
        animator.start();
    }
}
