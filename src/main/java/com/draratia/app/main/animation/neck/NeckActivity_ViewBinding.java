/*
 * Binds NeckActivity's four view fields by ID (two Lottie views, the countdown text and the
 * background image) and nulls them in unbind. The one-argument constructor searches the activity
 * window's decor view. NeckActivity checks lottieView and lottieLoad for null in
 * openCompleteAndFinish and onDestroy, which covers these fields after unbind.
 */
package com.draratia.app.main.animation.neck;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.draratia.app.R;

public class NeckActivity_ViewBinding implements Unbinder {
  public NeckActivity target;

  @UiThread
  public NeckActivity_ViewBinding(NeckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeckActivity_ViewBinding(NeckActivity target, View source) {
    this.target = target;

    // Each lookup throws if its ID is missing or of the wrong type, so activity_neck must contain
    // all four views.
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieView'", LottieAnimationView.class);
    target.lottieLoad = Utils.findRequiredViewAsType(source, R.id.lottie_load, "field 'lottieLoad'", LottieAnimationView.class);
    target.tvEatCountDown = Utils.findRequiredViewAsType(source, R.id.tv_eat_count_down, "field 'tvEatCountDown'", TextView.class);
    target.ivNeckBg = Utils.findRequiredViewAsType(source, R.id.iv_neck_bg, "field 'ivNeckBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeckActivity target = this.target;
    // A repeated unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieView = null;
    target.lottieLoad = null;
    target.tvEatCountDown = null;
    target.ivNeckBg = null;
  }
}
