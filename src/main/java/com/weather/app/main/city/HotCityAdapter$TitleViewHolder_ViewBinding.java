/*
 * Butter Knife binding for HotCityAdapter.TitleViewHolder: it binds the single title text view
 * when the holder is built and nulls it on unbind.
 */
package com.weather.app.main.city;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.weather.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HotCityAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  public HotCityAdapter.TitleViewHolder target;

  @UiThread
  public HotCityAdapter$TitleViewHolder_ViewBinding(HotCityAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // The id is tv_hot_city, not tv_title, which matches the @BindView on TitleViewHolder.tvTitle.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_city, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCityAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a repeated unbind throw.
    this.target = null;

    target.tvTitle = null;
  }
}
