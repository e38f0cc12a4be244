/*
 * View binder that assigns WheelTimeView's hour and minute wheel fields from a source view by id
 * and clears them on unbind. The one-argument constructor uses the view itself as the source.
 */
package com.draratia.app.main.widget.wheelview;

import android.view.View;

import butterknife.Unbinder;

import com.draratia.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class WheelTimeView_ViewBinding implements Unbinder {
  public WheelTimeView target;

  @UiThread
  public WheelTimeView_ViewBinding(WheelTimeView target) {
    this(target, target);
  }

  @UiThread
  public WheelTimeView_ViewBinding(WheelTimeView target, View source) {
    this.target = target;

    target.mWheelHour = Utils.findRequiredViewAsType(source, R.id.wheel_view_hour, "field 'mWheelHour'", WheelView.class);
    target.mWheelMinute = Utils.findRequiredViewAsType(source, R.id.wheel_view_minute, "field 'mWheelMinute'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WheelTimeView target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWheelHour = null;
    target.mWheelMinute = null;
  }
}
