/*
 * Binds the trend list of a FifteenDayTrendFragment by id and clears it again; unbind works only
 * once.
 */
package com.weather.app.main.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.app.R;

public class FifteenDayTrendFragment_ViewBinding implements Unbinder {
  public FifteenDayTrendFragment target;

  @UiThread
  public FifteenDayTrendFragment_ViewBinding(FifteenDayTrendFragment target, View source) {
    this.target = target;

    // Throws when recycler_trend is missing under source or is not a RecyclerView.
    target.recyclerTrend = Utils.findRequiredViewAsType(source, R.id.recycler_trend, "field 'recyclerTrend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FifteenDayTrendFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTrend = null;
  }
}
