/*
 * Binds BreathSettingActivity. The title and recycler view are stored on the activity, and the
 * back arrow gets a DebouncingOnClickListener that calls the no-argument onViewClicked. The
 * binding holds the arrow so unbind can remove its listener; a second unbind throws because target
 * is already null.
 */
package com.velmerex.solrovex.main.breath;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velmerex.solrovex.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BreathSettingActivity_ViewBinding implements Unbinder {
  public BreathSettingActivity target;

  public View leftBackView;

  @UiThread
  public BreathSettingActivity_ViewBinding(BreathSettingActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BreathSettingActivity_ViewBinding(final BreathSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left_back, "method 'onViewClicked'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BreathSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // The listener is removed before the reference is dropped, so the arrow no longer calls into
    // the activity.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
