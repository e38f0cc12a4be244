/*
 * Binds EatFruitActivity's Lottie view field by ID and sets it back to null in unbind. The
 * one-argument constructor searches the activity window's decor view.
 */
package com.draratia.app.main.animation.fruit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.draratia.app.R;

public class EatFruitActivity_ViewBinding implements Unbinder {
  public EatFruitActivity target;

  @UiThread
  public EatFruitActivity_ViewBinding(EatFruitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EatFruitActivity_ViewBinding(EatFruitActivity target, View source) {
    this.target = target;

    // Throws if the layout has no lottie_view or that view is not a LottieAnimationView.
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EatFruitActivity target = this.target;
    // Guards against unbinding twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieView = null;
  }
}
