/*
 * Copies the badge row's image view and title text view from an inflated item into a
 * BadgeListAdapter.ViewHolder's fields when constructed, and sets those fields back to null on
 * unbind.
 */
package com.draratia.app.main.achieve.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draratia.app.R;

public class BadgeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BadgeListAdapter.ViewHolder target;

  @UiThread
  public BadgeListAdapter$ViewHolder_ViewBinding(BadgeListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'mIvBadge'", ImageView.class);
    target.mTvBadgeTitle = Utils.findRequiredViewAsType(source, R.id.tv_badge_title, "field 'mTvBadgeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadgeListAdapter.ViewHolder target = this.target;
    // unbind may run only once per binding; a second call throws because target was already set to
    // null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBadge = null;
    target.mTvBadgeTitle = null;
  }
}
