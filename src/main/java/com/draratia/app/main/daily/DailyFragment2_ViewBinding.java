/*
 * Fills and clears DailyFragment2's recyclerView for ButterKnife. It takes the fragment's view as
 * the root and offers no window-based form.
 */
package com.draratia.app.main.daily;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.draratia.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class DailyFragment2_ViewBinding implements Unbinder {
  public DailyFragment2 target;

  @UiThread
  public DailyFragment2_ViewBinding(DailyFragment2 target, View source) {
    this.target = target;

    // Throws if the given root has no recycler_view of type RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyFragment2 target = this.target;
    // unbind works only once; a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
