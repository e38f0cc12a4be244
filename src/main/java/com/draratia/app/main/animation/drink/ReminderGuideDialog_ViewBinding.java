/*
 * Connects the dialog's close icon and start text to onViewClicked with debounced listeners and
 * keeps both views so unbind can detach them. It sets no fields on the dialog; it binds only click
 * handlers.
 */
package com.draratia.app.main.animation.drink;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draratia.app.R;

public class ReminderGuideDialog_ViewBinding implements Unbinder {
  public ReminderGuideDialog target;

  public View viewClose;

  public View viewStart;

  @UiThread
  public ReminderGuideDialog_ViewBinding(ReminderGuideDialog target) {
    // Searches from the window's decor view; ReminderGuideDialog itself binds with its inflated
    // content view instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderGuideDialog_ViewBinding(ReminderGuideDialog target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, and the message names the handler method.
    viewClose = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewStart = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    viewStart.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderGuideDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their references to the dialog before the view fields are
    // cleared.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
