/*
 * Binds the badge ImageView of a BadgeRecyclerView.ViewHolder from its item view and clears it
 * again. The constructor must run first, and unbind may run only once per binding.
 */
package com.draratia.app.main.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draratia.app.R;

public class BadgeRecyclerView$ViewHolder_ViewBinding implements Unbinder {
  public BadgeRecyclerView.ViewHolder target;

  @UiThread
  public BadgeRecyclerView$ViewHolder_ViewBinding(BadgeRecyclerView.ViewHolder target, View source) {
    this.target = target;

    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadgeRecyclerView.ViewHolder target = this.target;
    // A second call finds target already nulled by the first and throws, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBadge = null;
  }
}
