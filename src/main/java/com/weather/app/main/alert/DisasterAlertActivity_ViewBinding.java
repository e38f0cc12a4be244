/*
 * Binds DisasterAlertActivity's title, subtitle and content text views by id and clears them on
 * unbind. A missing or mistyped view throws during binding. unbind can be called once; a second
 * call throws because the target reference is already null.
 */
package com.weather.app.main.alert;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DisasterAlertActivity_ViewBinding implements Unbinder {
  public DisasterAlertActivity target;

  @UiThread
  public DisasterAlertActivity_ViewBinding(DisasterAlertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisasterAlertActivity_ViewBinding(DisasterAlertActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target first is what makes a repeated unbind fail instead of silently clearing
    // again.
    DisasterAlertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mTvContent = null;
  }
}
