/*
 * View binder that fills WheelReminderView's three wheel fields by looking up their ids in a
 * source view, and nulls them again in unbind. The one-argument constructor uses the view itself
 * as the lookup source. A binder instance can be unbound once; afterwards it holds no target.
 */
package com.draratia.app.main.widget.wheelview;

import android.view.View;

import butterknife.Unbinder;

import com.draratia.app.R;

import f.b.i_2;
import f.b.x0;

import g.c.f_2;

public class WheelReminderView_ViewBinding implements Unbinder {
  public WheelReminderView target;

  @x0
  public WheelReminderView_ViewBinding(WheelReminderView target) {
    this(target, target);
  }

  @x0
  public WheelReminderView_ViewBinding(WheelReminderView target, View source) {
    this.target = target;

    target.mWheelHour = f_2.f(source, R.id.wheel_view_hour, "field 'mWheelHour'", WheelView.class);
    target.mWheelMinute = f_2.f(source, R.id.wheel_view_minute, "field 'mWheelMinute'", WheelView.class);
    target.mWheelTitle = f_2.f(source, R.id.wheel_view_title, "field 'mWheelTitle'", WheelView.class);
  }

  @Override
  @i_2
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
