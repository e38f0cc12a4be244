/*
 * Connects HomeEarlyWarningDialog's annotated fields and its tv_know click handler to views found
 * in the dialog, and undoes that in unbind. Each lookup fails if a required id is missing or has
 * the wrong type, and unbind may run only once.
 */
package com.weather.app.main.home.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.app.R;

public class HomeEarlyWarningDialog_ViewBinding implements Unbinder {
  public HomeEarlyWarningDialog target;

  public View viewKnow;

  @UiThread
  public HomeEarlyWarningDialog_ViewBinding(HomeEarlyWarningDialog target) {
    // A dialog's views live in its window, so the decor view is the search root; getWindow must
    // already return a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeEarlyWarningDialog_ViewBinding(final HomeEarlyWarningDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.mFlAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'mFlAd'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onViewClicked'");
    viewKnow = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive right after a previous one,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeEarlyWarningDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvContent = null;
    target.mFlAd = null;

    // Clearing the listener drops the anonymous listener's reference to the dialog.
    viewKnow.setOnClickListener(null);
    viewKnow = null;
  }
}
