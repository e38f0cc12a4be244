/*
 * View binder that fills WheelReminderView's three wheel fields by looking up their ids in a
 * source view, and nulls them again in unbind. The one-argument constructor uses the view itself
 * as the lookup source. A binder instance can be unbound once; afterwards it holds no target.
 */
package com.draratia.app.main.widget.wheelview;

import android.view.View;

import butterknife.Unbinder;

import com.draratia.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class WheelReminderView_ViewBinding implements Unbinder {
  public WheelReminderView target;

  @UiThread
  public WheelReminderView_ViewBinding(WheelReminderView target) {
    this(target, target);
  }

  @UiThread
  public WheelReminderView_ViewBinding(WheelReminderView target, View source) {
    this.target = target;

    target.mWheelHour = Utils.findRequiredViewAsType(source, R.id.wheel_view_hour, "field 'mWheelHour'", WheelView.class);
    target.mWheelMinute = Utils.findRequiredViewAsType(source, R.id.wheel_view_minute, "field 'mWheelMinute'", WheelView.class);
    target.mWheelTitle = Utils.findRequiredViewAsType(source, R.id.wheel_view_title, "field 'mWheelTitle'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WheelReminderView target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWheelHour = null;
    target.mWheelMinute = null;
    target.mWheelTitle = null;
  }
}
