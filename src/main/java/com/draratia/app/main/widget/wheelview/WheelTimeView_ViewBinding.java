/*
 * View binder that assigns WheelTimeView's hour and minute wheel fields from a source view by id
 * and clears them on unbind. The one-argument constructor uses the view itself as the source.
 */
package com.draratia.app.main.widget.wheelview;

import android.view.View;

import butterknife.Unbinder;

import com.draratia.app.R;

import f.b.i_2;
import f.b.x0;

import g.c.f_2;

public class WheelTimeView_ViewBinding implements Unbinder {
  public WheelTimeView target;

  @x0
  public WheelTimeView_ViewBinding(WheelTimeView target) {
    this(target, target);
  }

  @x0
  public WheelTimeView_ViewBinding(WheelTimeView target, View source) {
    this.target = target;

    target.mWheelHour = f_2.f(source, R.id.wheel_view_hour, "field 'mWheelHour'", WheelView.class);
    target.mWheelMinute = f_2.f(source, R.id.wheel_view_minute, "field 'mWheelMinute'", WheelView.class);
  }

  @Override
  @i_2
  public void unbind() {
    WheelTimeView target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWheelHour = null;
    target.mWheelMinute = null;
  }
}
