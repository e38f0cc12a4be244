/*
 * Binds LifeIndexDialog's annotated text and ad fields and its OK button to a view tree. The
 * one-argument constructor uses the dialog window's decor view as the lookup root. The
 * two-argument constructor assigns five fields and puts a click listener on btn_ok that forwards
 * to onViewClicked. unbind nulls those fields, detaches that listener and drops both references.
 */
package com.weather.app.main.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.weather.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LifeIndexDialog_ViewBinding implements Unbinder {
  public LifeIndexDialog target;

  /**
   * Kept so unbind can detach the listener; the constructor always sets it, and unbind relies on
   * that.
   */
  public View clickView;

  @UiThread
  public LifeIndexDialog_ViewBinding(LifeIndexDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeIndexDialog_ViewBinding(final LifeIndexDialog target, View source) {
    this.target = target;

    target.tvLifeIndexTitle = Utils.findRequiredViewAsType(source, R.id.tv_life_index_title, "field 'tvLifeIndexTitle'", TextView.class);
    target.tvLifeIndexDesc = Utils.findRequiredViewAsType(source, R.id.tv_life_index_desc, "field 'tvLifeIndexDesc'", TextView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tvLifeIndexTips = Utils.findRequiredViewAsType(source, R.id.tv_life_index_tips, "field 'tvLifeIndexTips'", TextView.class);
    target.mFlAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'mFlAd'", FrameLayout.class);
    clickView = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View onClick0) {
        target.onViewClicked(onClick0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeIndexDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLifeIndexTitle = null;
    target.tvLifeIndexDesc = null;
    target.tvWeather = null;
    target.tvLifeIndexTips = null;
    target.mFlAd = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
