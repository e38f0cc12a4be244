/*
 * Binds eight view fields of DrawerChildLayout by id and attaches debounced click listeners to the
 * complete, city edit and city add views, all of which call onViewClicked. The one-argument
 * constructor searches the layout itself, because the layout inflated its children into itself.
 * unbind sets every bound field and listener to null and throws if it is called a second time.
 */
package com.weather.app.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.app.R;

public class DrawerChildLayout_ViewBinding implements Unbinder {
  public DrawerChildLayout target;

  /**
   * This field and the two below keep the clicked views so unbind can remove their listeners; the
   * edit and add click targets have no field on the layout at all.
   */
  public View completeView;

  public View cityEditView;

  public View cityAddView;

  @UiThread
  public DrawerChildLayout_ViewBinding(DrawerChildLayout target) {
    this(target, target);
  }

  @UiThread
  public DrawerChildLayout_ViewBinding(final DrawerChildLayout target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view has the wrong type, so
    // every one of these views must exist in the inflated layout.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolbar.class);
    target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_city_list, "field 'cityRecyclerView'", RecyclerView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    // tv_complete is both a field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    completeView = view;
    // Every click listener forwards the view to onViewClicked, which switches on the view id to
    // choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.navigationPlace = Utils.findRequiredView(source, R.id.navigation_place, "field 'navigationPlace'");
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvEditCity = Utils.findRequiredViewAsType(source, R.id.tv_edit_city, "field 'tvEditCity'", TextView.class);
    target.tvAddCity = Utils.findRequiredViewAsType(source, R.id.tv_add_city, "field 'tvAddCity'", TextView.class);
    // Only a click listener is attached here, since no field on the layout receives this view.
    view = Utils.findRequiredView(source, R.id.tv_city_edit, "method 'onViewClicked'");
    cityEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city_add, "method 'onViewClicked'");
    cityAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerChildLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the null check above.
    this.target = null;

    target.myToolbar = null;
    target.cityRecyclerView = null;
    target.llEdit = null;
    target.tvComplete = null;
    target.navigationPlace = null;
    target.tvSubTitle = null;
    target.tvEditCity = null;
    target.tvAddCity = null;

    // The saved views are needed here because the edit and add targets cannot be reached through
    // the layout's fields.
    completeView.setOnClickListener(null);
    completeView = null;
    cityEditView.setOnClickListener(null);
    cityEditView = null;
    cityAddView.setOnClickListener(null);
    cityAddView = null;
  }
}
