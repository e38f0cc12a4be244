/*
 * Binds the FifteenDayActivity's views by id into its fields and routes clicks on the title and
 * the back icon to onViewClicked. The one-argument constructor binds against the window's decor
 * view, the other against any given root. unbind clears the fields and the click listeners and may
 * run only once.
 */
package com.weather.app.main.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weather.app.R;
import com.weather.app.view.StatusBarView;

/**
 * Keeps the activity and the two clickable views between binding and unbind.
 */
public class FifteenDayActivity_ViewBinding implements Unbinder {
  public FifteenDayActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  public View titleView;

  public View backView;

  @UiThread
  public FifteenDayActivity_ViewBinding(FifteenDayActivity target) {
    // The decor view is the top of the activity's window, so every id in its content can be found
    // below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FifteenDayActivity_ViewBinding(final FifteenDayActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, because this view is both stored and
    // clickable.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    titleView = view;
    // A debouncing listener drops a click that follows another too quickly, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.mStatusBarView = Utils.findRequiredViewAsType(source, R.id.statusBarView, "field 'mStatusBarView'", StatusBarView.class);
    // The back icon has no field in the activity; it is looked up only to attach its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FifteenDayActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.content = null;
    target.mRefreshLayout = null;
    target.root = null;
    target.rlToolbar = null;
    target.mStatusBarView = null;

    // Removing the listeners stops them from pointing at the activity after unbind.
    titleView.setOnClickListener(null);
    titleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
