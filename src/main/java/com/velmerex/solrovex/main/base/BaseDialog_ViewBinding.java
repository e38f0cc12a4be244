/*
 * Fills and clears BaseDialog's title field. A constructor looks the view up by id, either in the
 * dialog's decor view or in a given view, and unbind sets the field back to null.
 */
package com.velmerex.solrovex.main.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velmerex.solrovex.R;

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

    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDialog target = this.target;
    // Unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
  }
}
