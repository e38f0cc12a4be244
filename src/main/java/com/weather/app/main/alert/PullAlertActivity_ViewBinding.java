/*
 * Binds the views of PullAlertActivity's layout to its fields and clears them again. The
 * constructor looks up each id under a root view, which is the window's decor view by default, and
 * stores the typed view in the matching field. Unbind nulls those same fields and the target, and
 * a second call to unbind throws.
 */
package com.weather.app.main.alert;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.weather.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class PullAlertActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind knows the bindings are
   * already cleared.
   */
  public PullAlertActivity target;

  @UiThread
  public PullAlertActivity_ViewBinding(PullAlertActivity target) {
    // Searches from the decor view, so the content view must already be set on the window before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PullAlertActivity_ViewBinding(PullAlertActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing under source
    // or the view is not of the given class. Binding therefore stops at the first mismatch instead
    // of leaving a field null.
    target.ivWeatherBefore = Utils.findRequiredViewAsType(source, R.id.iv_weather_before, "field 'ivWeatherBefore'", ImageView.class);
    target.ivWeatherAfter = Utils.findRequiredViewAsType(source, R.id.iv_weather_after, "field 'ivWeatherAfter'", ImageView.class);
    target.llWeather = Utils.findRequiredViewAsType(source, R.id.ll_weather, "field 'llWeather'", LinearLayout.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvContent11 = Utils.findRequiredViewAsType(source, R.id.tv_content1_1, "field 'tvContent11'", TextView.class);
    target.tvContent12 = Utils.findRequiredViewAsType(source, R.id.tv_content1_2, "field 'tvContent12'", TextView.class);
    target.tvAirContent = Utils.findRequiredViewAsType(source, R.id.tv_air_content, "field 'tvAirContent'", TextView.class);
    target.llAir = Utils.findRequiredViewAsType(source, R.id.ll_air, "field 'llAir'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvContent21 = Utils.findRequiredViewAsType(source, R.id.tv_content2_1, "field 'tvContent21'", TextView.class);
    target.tvContent22 = Utils.findRequiredViewAsType(source, R.id.tv_content2_2, "field 'tvContent22'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PullAlertActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so any later call hits the guard above.
    this.target = null;

    target.ivWeatherBefore = null;
    target.ivWeatherAfter = null;
    target.llWeather = null;
    target.ivWeather = null;
    target.tvTitle = null;
    target.tvLocation = null;
    target.tvContent1 = null;
    target.tvContent11 = null;
    target.tvContent12 = null;
    target.tvAirContent = null;
    target.llAir = null;
    target.llContent = null;
    target.tvContent2 = null;
    target.tvContent21 = null;
    target.tvContent22 = null;
  }
}
