/*
 * Binds DrinkActivity's wave view, progress text and toolbar from its view tree and clears them on
 * unbind. findRequiredViewAsType throws when a view is missing or has the wrong type, and the
 * error message names the field.
 */
package com.draratia.app.main.animation.drink;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draratia.app.R;
import cm.largeboard.view.MyToolbar;
import com.draratia.app.main.widget.XWaveView;

public class DrinkActivity_ViewBinding implements Unbinder {
  public DrinkActivity target;

  @UiThread
  public DrinkActivity_ViewBinding(DrinkActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrinkActivity_ViewBinding(DrinkActivity target, View source) {
    this.target = target;

    target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'mWaveView'", XWaveView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", AppCompatTextView.class);
    target.mMyToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mMyToolbar'", MyToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrinkActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWaveView = null;
    target.tvProgress = null;
    target.mMyToolbar = null;
  }
}
