/*
 * Fills the six public view fields of a ProgramAdapter.ViewHolder from a row view, and clears them
 * again. The constructor looks up each view by id in source and stores it on target. unbind nulls
 * the same six fields and works only once per binding.
 */
package com.draratia.app.main.daily;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.draratia.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class ProgramAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ProgramAdapter.ViewHolder target;

  @UiThread
  public ProgramAdapter$ViewHolder_ViewBinding(ProgramAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, and the quoted field name goes into that
    // error message. The type-checked variant below also fails when the view found is not of the
    // given class.
    target.rootLayout = Utils.findRequiredView(source, R.id.root, "field 'rootLayout'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before the fields are nulled is what makes a second unbind fail the check
    // above.
    this.target = null;

    target.rootLayout = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvCount = null;
    target.tvEdit = null;
  }
}
