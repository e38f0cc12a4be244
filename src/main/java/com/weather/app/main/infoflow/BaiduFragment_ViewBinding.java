/*
 * Binds the tab layout and pager onto the fragment's fields and wires the refresh icon to
 * onViewClicked through a debounced click listener. unbind nulls both fields, removes the listener
 * and drops the icon reference. Calling unbind twice throws because target is cleared the first
 * time.
 */
package com.weather.app.main.infoflow;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.weather.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaiduFragment_ViewBinding implements Unbinder {
  public BaiduFragment target;

  public View refreshView;

  @UiThread
  public BaiduFragment_ViewBinding(final BaiduFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    refreshView =
        Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so rapid taps trigger a single ad request.
    refreshView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaiduFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPage = null;

    // The listener holds target, so it is removed along with the icon reference.
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
