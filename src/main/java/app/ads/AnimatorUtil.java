/*
 * Null-tolerant helpers that stop a platform animator, a value animator or a Lottie view after
 * detaching their listeners, so the stop itself triggers none of their callbacks.
 */
package app.ads;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

public class AnimatorUtil {

    public static void cancelAnimator(Animator anim) {
        if (anim != null) {
            // Listeners go first because cancel would otherwise call onAnimationCancel and
            // onAnimationEnd on them.
            anim.removeAllListeners();
            anim.cancel();
        }
    }

    public static void resetLottie(LottieAnimationView lottieAnimationView) {
        if (lottieAnimationView != null) {
            lottieAnimationView.removeAllAnimatorListeners();
            lottieAnimationView.removeAllLottieOnCompositionLoadedListener();
            lottieAnimationView.removeAllUpdateListeners();
            lottieAnimationView.cancelAnimation();
        }
    }

    public static void cancelValueAnimator(ValueAnimator valueAnim) {
        if (valueAnim != null) {
            valueAnim.removeAllListeners();
            valueAnim.removeAllUpdateListeners();
            valueAnim.cancel();
        }
    }
}
