/*
 * Butter Knife binding for HotCityAdapter.LocViewHolder, the location header row: it fills the
 * three text fields from the row view and nulls them on unbind. It has no decor-view constructor
 * because a holder always passes its own item view.
 */
package com.weather.app.main.city;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.weather.app.R;
import com.weather.app.view.MarqueeTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HotCityAdapter$LocViewHolder_ViewBinding implements Unbinder {
  public HotCityAdapter.LocViewHolder target;

  @UiThread
  public HotCityAdapter$LocViewHolder_ViewBinding(HotCityAdapter.LocViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLocRe = Utils.findRequiredViewAsType(source, R.id.tv_loc_re, "field 'tvLocRe'", TextView.class);
    // The view with id tv_loc must be a MarqueeTextView in the layout, or the typed lookup fails.
    target.tvLoc = Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tvLoc'", MarqueeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCityAdapter.LocViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call throws instead of running twice.
    this.target = null;

    target.tvTitle = null;
    target.tvLocRe = null;
    target.tvLoc = null;
  }
}
