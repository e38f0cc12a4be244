/*
 * Binds the two switch images and connects both rows' clicks to onViewClicked through
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. The row views are kept in
 * fields so unbind can remove their listeners as well as nulling the activity's switch fields.
 */
package com.draratia.app.main.animation.drink;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draratia.app.R;

public class NotificationSettingActivity_ViewBinding implements Unbinder {
  public NotificationSettingActivity target;

  public View viewNotification;

  public View viewGoingBar;

  @UiThread
  public NotificationSettingActivity_ViewBinding(NotificationSettingActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationSettingActivity_ViewBinding(NotificationSettingActivity target, View source) {
    this.target = target;

    target.swNotification = Utils.findRequiredViewAsType(source, R.id.sw_notification, "field 'swNotification'", ImageView.class);
    target.swGoingReminder = Utils.findRequiredViewAsType(source, R.id.sw_going_bar_reminder, "field 'swGoingReminder'", ImageView.class);
    // The message names the handler method, so a missing row id reports which binding failed.
    viewNotification = Utils.findRequiredView(source, R.id.rl_notification, "method 'onViewClicked'");
    viewNotification.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same method; onViewClicked tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    viewGoingBar = Utils.findRequiredView(source, R.id.rl_going_bar, "method 'onViewClicked'");
    viewGoingBar.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swNotification = null;
    target.swGoingReminder = null;

    // Removing the listeners drops their references to the activity along with the view fields.
    viewNotification.setOnClickListener(null);
    viewNotification = null;
    viewGoingBar.setOnClickListener(null);
    viewGoingBar = null;
  }
}
