/*
 * Binds the TextView field of LocationDialog to the view with id tv_location_text, and clears it
 * on unbind. The one-argument constructor searches the dialog window's decor view.
 */
package com.weather.app.main.location;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.app.R;

public class LocationDialog_ViewBinding implements Unbinder {
  public LocationDialog target;

  @UiThread
  public LocationDialog_ViewBinding(LocationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationDialog_ViewBinding(LocationDialog target, View source) {
    this.target = target;

    // ButterKnife throws here if the layout has no such TextView.
    target.mTvLocationText = Utils.findRequiredViewAsType(source, R.id.tv_location_text, "field 'mTvLocationText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationDialog target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLocationText = null;
  }
}
