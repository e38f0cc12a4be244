/*
 * Fills and clears BaseDialog's title view for ButterKnife. The one-argument form searches the
 * dialog window's decor view, and unbind may be called only once, because a second call throws.
 */
package com.draratia.app.main.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.draratia.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class BaseDialog_ViewBinding implements Unbinder {
  public BaseDialog target;

  @UiThread
  public BaseDialog_ViewBinding(BaseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseDialog_ViewBinding(BaseDialog target, View source) {
    this.target = target;

    // Throws if the root has no tv_dialog_title view of type TextView, instead of leaving the
    // field null.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
  }
}
