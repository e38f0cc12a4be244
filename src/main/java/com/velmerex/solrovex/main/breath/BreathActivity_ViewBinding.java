/*
 * Binds BreathActivity's views and clicks. The constructor looks up each view under a source root
 * and stores three fields on the activity. It gives the settings icon, back arrow and start button
 * each a DebouncingOnClickListener that passes the tapped view to onViewClicked. The binding keeps
 * its own references to those three views so unbind can detach the listeners and clear both sides.
 */
package com.velmerex.solrovex.main.breath;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.velmerex.solrovex.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BreathActivity_ViewBinding implements Unbinder {
  public BreathActivity target;

  public View startButtonView;

  public View rightIconView;

  public View leftBackView;

  @UiThread
  public BreathActivity_ViewBinding(BreathActivity target) {
    // With no explicit root, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BreathActivity_ViewBinding(final BreathActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The settings icon is both a bound field and a click source, so it is looked up once and used
    // for both; the description string names both uses for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.iv_title_right_icon, "field 'ivTitleRightIcon' and method 'onViewClicked'");
    target.ivTitleRightIcon = Utils.castView(view, R.id.iv_title_right_icon, "field 'ivTitleRightIcon'", AppCompatImageView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivBreathBg = Utils.findRequiredViewAsType(source, R.id.iv_breath_bg, "field 'ivBreathBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left_back, "method 'onViewClicked'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
    startButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BreathActivity target = this.target;
    // unbind may run only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivTitleRightIcon = null;
    target.ivBreathBg = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // into the activity.
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    startButtonView.setOnClickListener(null);
    startButtonView = null;
  }
}
