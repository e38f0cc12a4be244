/*
 * Butter Knife binding for HotCityAdapter.ViewHolder, the city cell: it binds the cell's one text
 * view by id tv_title and nulls it on unbind.
 */
package com.weather.app.main.city;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.weather.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HotCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HotCityAdapter.ViewHolder target;

  @UiThread
  public HotCityAdapter$ViewHolder_ViewBinding(HotCityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line a second unbind fails the null check above and throws.
    this.target = null;

    target.tvTitle = null;
  }
}
