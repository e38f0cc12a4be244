/*
 * Binds the four views of a HomeFragment.ViewHolder item (time, value, cup and dashed bottom line)
 * from the item's root view, and clears them in unbind.
 */
package com.velmerex.solrovex.main.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.views.BottleView;
import com.velmerex.solrovex.main.views.DashLineView;

public class HomeFragment$ViewHolder_ViewBinding implements Unbinder {
  public HomeFragment.ViewHolder target;

  @UiThread
  public HomeFragment$ViewHolder_ViewBinding(HomeFragment.ViewHolder target, View source) {
    this.target = target;

    // Ids are looked up inside the given item view only, so each holder binds its own row's views;
    // a missing id or wrong type throws.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.vCup = Utils.findRequiredViewAsType(source, R.id.cup, "field 'vCup'", BottleView.class);
    target.dashBottom = Utils.findRequiredViewAsType(source, R.id.dash_bottom, "field 'dashBottom'", DashLineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvValue = null;
    target.vCup = null;
    target.dashBottom = null;
  }
}
