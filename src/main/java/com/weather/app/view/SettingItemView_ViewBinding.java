/*
 * Fills SettingItemView's four view fields by looking up their ids under a source view, and clears
 * them again on unbind. The one-argument constructor searches the target's own hierarchy. Each
 * lookup requires the view to exist with the given type, and unbind may run only once per binding.
 */
package com.weather.app.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.weather.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class SettingItemView_ViewBinding implements Unbinder {
  public SettingItemView target;

  @UiThread
  public SettingItemView_ViewBinding(SettingItemView target) {
    this(target, target);
  }

  @UiThread
  public SettingItemView_ViewBinding(SettingItemView target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvSwitch = Utils.findRequiredViewAsType(source, R.id.rb_switch, "field 'mIvSwitch'", ImageView.class);
    target.mIvEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'mIvEnter'", ImageView.class);
    target.mIvLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'mIvLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingItemView target = this.target;
    // A second unbind throws, which is why SettingItemView nulls mBind after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvSwitch = null;
    target.mIvEnter = null;
    target.mIvLine = null;
  }
}
