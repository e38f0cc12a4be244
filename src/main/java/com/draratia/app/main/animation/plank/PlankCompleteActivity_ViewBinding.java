/*
 * Butter Knife binding for PlankCompleteActivity. Required-view lookups fill the toolbar, time
 * label and ad container fields from the given root, which defaults to the window's decor view. A
 * missing or mistyped view fails at bind time, and unbind clears the fields and the target
 * reference.
 */
package com.draratia.app.main.animation.plank;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draratia.app.R;
import cm.largeboard.view.MyToolbar;

public class PlankCompleteActivity_ViewBinding implements Unbinder {
  public PlankCompleteActivity target;

  @UiThread
  public PlankCompleteActivity_ViewBinding(PlankCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlankCompleteActivity_ViewBinding(PlankCompleteActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'",
        MyToolbar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
        TextView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'",
        FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlankCompleteActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvTime = null;
    target.adContainer = null;
  }
}
