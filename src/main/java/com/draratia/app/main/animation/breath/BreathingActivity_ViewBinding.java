/*
 * Looks up the breathing screen's time, step and countdown text views and its Lottie animation
 * view, stores them in a BreathingActivity's fields, and nulls them on unbind. The one-argument
 * constructor searches the activity window's decor view.
 */
package com.draratia.app.main.animation.breath;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.draratia.app.R;

public class BreathingActivity_ViewBinding implements Unbinder {
  public BreathingActivity target;

  @UiThread
  public BreathingActivity_ViewBinding(BreathingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BreathingActivity_ViewBinding(BreathingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, naming the field from this string.
    target.tvBreathingTime = Utils.findRequiredViewAsType(source, R.id.tv_breathing_time, "field 'tvBreathingTime'", TextView.class);
    target.tvBreathingStep = Utils.findRequiredViewAsType(source, R.id.tv_breathing_step, "field 'tvBreathingStep'", TextView.class);
    target.tvBreathingCountDown = Utils.findRequiredViewAsType(source, R.id.tv_breathing_count_down, "field 'tvBreathingCountDown'", TextView.class);
    target.mLavBreathAnimation = Utils.findRequiredViewAsType(source, R.id.lav_breath_animation, "field 'mLavBreathAnimation'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreathingActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBreathingTime = null;
    target.tvBreathingStep = null;
    target.tvBreathingCountDown = null;
    target.mLavBreathAnimation = null;
  }
}
