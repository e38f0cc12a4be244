/*
 * Butter Knife view binding for CityManagerAddActivity: the constructor looks up seven views under
 * a root view and stores them in the activity's fields, and unbind clears those fields again. Each
 * lookup goes through Utils.findRequiredView or findRequiredViewAsType, which fail when the id is
 * absent from the layout. unbind may run only once per binding; a second call throws.
 */
package com.weather.app.main.city;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.weather.app.R;
import com.weather.app.view.MyToolbar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class CityManagerAddActivity_ViewBinding implements Unbinder {
  public CityManagerAddActivity target;

  @UiThread
  public CityManagerAddActivity_ViewBinding(CityManagerAddActivity target) {
    // The window's decor view is the top of the whole view tree, so every id inflated into the
    // activity's content layout can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityManagerAddActivity_ViewBinding(CityManagerAddActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.flListView = Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'flListView'", FrameLayout.class);
    // llNoData is kept as a plain View, so any widget type with that id is accepted.
    target.llNoData = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityManagerAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so the null check above makes any later unbind
    // call throw.
    this.target = null;

    target.etSearch = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.recyclerView = null;
    target.flListView = null;
    target.llNoData = null;
    target.myToolbar = null;
  }
}
