/*
 * Binds HuangLiAlertActivity's two almanac text views and its action button by id, failing fast if
 * any is missing or mistyped. unbind nulls them and the stored target, so it may be called only
 * once; a second call throws IllegalStateException.
 */
package com.weather.app.main.alert;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class HuangLiAlertActivity_ViewBinding implements Unbinder {
  public HuangLiAlertActivity target;

  @UiThread
  public HuangLiAlertActivity_ViewBinding(HuangLiAlertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuangLiAlertActivity_ViewBinding(HuangLiAlertActivity target, View source) {
    this.target = target;

    target.tvCalendarSuitable = Utils.findRequiredViewAsType(source, R.id.tv_calendar_suitable, "field 'tvCalendarSuitable'", TextView.class);
    target.tvCalendarTaboo = Utils.findRequiredViewAsType(source, R.id.tv_calendar_taboo, "field 'tvCalendarTaboo'", TextView.class);
    target.btAction = Utils.findRequiredViewAsType(source, R.id.bt_action, "field 'btAction'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared first, so the check on it is what rejects a repeated unbind.
    HuangLiAlertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCalendarSuitable = null;
    target.tvCalendarTaboo = null;
    target.btAction = null;
  }
}
