/*
 * Butter Knife binding for HotCityFragment: it binds the fragment's RecyclerView from its root
 * view and nulls the field on unbind, which may run only once.
 */
package com.weather.app.main.city;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.weather.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HotCityFragment_ViewBinding implements Unbinder {
  public HotCityFragment target;

  @UiThread
  public HotCityFragment_ViewBinding(HotCityFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later unbind call throw at the null check.
    this.target = null;

    target.recyclerView = null;
  }
}
