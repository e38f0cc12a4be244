/*
 * Butter Knife binding for PlankActivity. The constructor looks up each required view in the given
 * root, which defaults to the window's decor view, and assigns it to the activity's public field.
 * A missing id or wrong view type fails at bind time. unbind clears those fields and the target
 * exactly once.
 */
package com.draratia.app.main.animation.plank;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draratia.app.R;
import cm.largeboard.view.MyToolbar;

public class PlankActivity_ViewBinding implements Unbinder {
  public PlankActivity target;

  @UiThread
  public PlankActivity_ViewBinding(PlankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlankActivity_ViewBinding(PlankActivity target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
        TextView.class);
    target.tvBestTime = Utils.findRequiredViewAsType(source, R.id.tv_best_time, "field 'tvBestTime'",
        TextView.class);
    target.btFinish = Utils.findRequiredViewAsType(source, R.id.bt_finish, "field 'btFinish'",
        Button.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'",
        MyToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlankActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvBestTime = null;
    target.btFinish = null;
    target.toolBar = null;
  }
}
