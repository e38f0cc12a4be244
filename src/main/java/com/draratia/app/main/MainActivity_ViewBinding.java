/*
 * Binds the activity's view pager and tab layout by looking up their ids in a root view and
 * assigning them to the activity's public fields; unbind clears both fields again.
 */
package com.draratia.app.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draratia.app.R;
import com.bramerel.app.view.MyTabLayout;
import com.draratia.app.main.trends.view.HorizontalViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity activity;

  @UiThread
  public MainActivity_ViewBinding(MainActivity activity) {
    // The root view defaults to the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the view is missing or has the wrong type; the field
    // description is used in that error message.
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", HorizontalViewPager.class);
    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MyTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = activity;
    // A second unbind throws because the activity reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
