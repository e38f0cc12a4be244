/*
 * Binds the three TextView fields of LocationFiledDialog by id and clears them on unbind. The
 * one-argument constructor searches the dialog window's decor view. The fields are filled in the
 * same order as they are declared in the dialog.
 */
package com.weather.app.main.location;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.app.R;

public class LocationFiledDialog_ViewBinding implements Unbinder {
  public LocationFiledDialog target;

  @UiThread
  public LocationFiledDialog_ViewBinding(LocationFiledDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationFiledDialog_ViewBinding(LocationFiledDialog target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or if the view there is not a TextView.
    target.mTvKnow = Utils.findRequiredViewAsType(source, R.id.tv_know, "field 'mTvKnow'", TextView.class);
    target.mTvFiledInfo = Utils.findRequiredViewAsType(source, R.id.tv_filed_info, "field 'mTvFiledInfo'", TextView.class);
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'mTvReset'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationFiledDialog target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the dialog with no references to the old views after unbind.
    target.mTvKnow = null;
    target.mTvFiledInfo = null;
    target.mTvReset = null;
  }
}
