/*
 * Assigns UnitChooseDialog's radio group from a root view, by default the dialog window's decor
 * view. unbind clears the field before the base binding unbinds.
 */
package com.velmerex.solrovex.main.settings.dialog;

import android.view.View;
import android.widget.RadioGroup;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.base.BaseDialog_ViewBinding;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class UnitChooseDialog_ViewBinding extends BaseDialog_ViewBinding {
  public UnitChooseDialog target;

  @UiThread
  public UnitChooseDialog_ViewBinding(UnitChooseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitChooseDialog_ViewBinding(UnitChooseDialog target, View source) {
    super(target, source);

    this.target = target;

    target.rgpUnitChoose = Utils.findRequiredViewAsType(source, R.id.rgp_unit_choose, "field 'rgpUnitChoose'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    UnitChooseDialog target = this.target;
    // Throws on a second unbind because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rgpUnitChoose = null;

    super.unbind();
  }
}
