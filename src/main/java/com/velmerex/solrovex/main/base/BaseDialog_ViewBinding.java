/*
 * Fills and clears BaseDialog's title field. A constructor looks the view up by id, either in the
 * dialog's decor view or in a given view, and unbind sets the field back to null.
 */
package com.velmerex.solrovex.main.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velmerex.solrovex.R;

import f.b.i_2;
import f.b.x0;

import g.c.f_2;

public class BaseDialog_ViewBinding implements Unbinder {
  public BaseDialog target;

  @x0
  public BaseDialog_ViewBinding(BaseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @x0
  public BaseDialog_ViewBinding(BaseDialog target, View source) {
    this.target = target;

    target.tvDialogTitle = f_2.f(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    BaseDialog target = this.target;
    // Unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
  }
}
