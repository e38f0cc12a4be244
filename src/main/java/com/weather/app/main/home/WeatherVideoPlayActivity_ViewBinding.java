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

import f.b.i_2;
import f.b.x0;

import g.c.c;
import g.c.f_2;

public class WeatherVideoPlayActivity_ViewBinding implements Unbinder {
  public WeatherVideoPlayActivity target;

  /**
   * Kept so unbind can detach the listener it was given.
   */
  public View clickView;

  @x0
  public WeatherVideoPlayActivity_ViewBinding(WeatherVideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @x0
  public WeatherVideoPlayActivity_ViewBinding(final WeatherVideoPlayActivity target, View source) {
    this.target = target;

    target.jzVideo = f_2.f(source, R.id.jzVideo, "field 'jzVideo'", JzvdStd.class);
    clickView = f_2.e(source, R.id.iv_back, "method 'onViewClicked'");
    clickView.setOnClickListener(new c() {
      @Override public void doClick(View onClick0) {
        target.onViewClicked(onClick0);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    WeatherVideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzVideo = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
