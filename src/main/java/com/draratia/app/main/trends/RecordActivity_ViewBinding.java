/*
 * Binds RecordActivity's tab strip and pager from the inflated layout and fills titles from
 * resources; unbind clears the two views once and throws on a second call.
 */
package com.draratia.app.main.trends;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.draratia.app.R;
import com.draratia.app.main.trends.view.HorizontalViewPager;

public class RecordActivity_ViewBinding implements Unbinder {
  public RecordActivity target;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Activity form: the window's decor view is the root to search, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    this.target = target;

    target.mTlTrends = Utils.findRequiredViewAsType(source, R.id.tl_trends, "field 'mTlTrends'", TabLayout.class);
    target.mVpTrends = Utils.findRequiredViewAsType(source, R.id.vp_trends, "field 'mVpTrends'", HorizontalViewPager.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // titles comes from resources, not from a view, so unbind leaves it set.
    target.titles = res.getStringArray(R.array.tabs_trends);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTrends = null;
    target.mVpTrends = null;
  }
}
