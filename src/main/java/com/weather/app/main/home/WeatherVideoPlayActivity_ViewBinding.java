/*
 * Binds WeatherVideoPlayActivity's player field and routes clicks on iv_back to onViewClicked.
 * When only the activity is given, the window's decor view is the lookup root. unbind nulls the
 * player field, detaches the click listener and throws IllegalStateException if it is called a
 * second time.
 */
package com.weather.app.main.home;

import android.view.View;

import butterknife.Unbinder;

import cn.jzvd.JzvdStd;

import com.weather.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WeatherVideoPlayActivity_ViewBinding implements Unbinder {
  public WeatherVideoPlayActivity target;

  /**
   * Kept so unbind can detach the listener it was given.
   */
  public View clickView;

  @UiThread
  public WeatherVideoPlayActivity_ViewBinding(WeatherVideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherVideoPlayActivity_ViewBinding(final WeatherVideoPlayActivity target, View source) {
    this.target = target;

    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jzVideo, "field 'jzVideo'", JzvdStd.class);
    clickView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View onClick0) {
        target.onViewClicked(onClick0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherVideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzVideo = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
