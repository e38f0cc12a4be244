/*
 * Animator listener built with a CompletePageActivityOld reference. Its end callback only
 * delegates to the default AnimatorListenerAdapter behavior and does not touch the stored
 * activity.
 */
package app.result.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.alvaza.cmanimlib.main.result.CompletePageActivityOld;

public class AnimationEndListener extends AnimatorListenerAdapter {
  public final CompletePageActivityOld activity;

  public AnimationEndListener(CompletePageActivityOld activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
  }
}
