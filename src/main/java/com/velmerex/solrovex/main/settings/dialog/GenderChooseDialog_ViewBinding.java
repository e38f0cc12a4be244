/*
 * Assigns the radio group of GenderChooseDialog from the given root view and clears it again on
 * unbind. The one-argument constructor uses the dialog window's decor view as that root.
 */
package com.velmerex.solrovex.main.settings.dialog;

import android.view.View;
import android.widget.RadioGroup;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.base.BaseDialog_ViewBinding;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class GenderChooseDialog_ViewBinding extends BaseDialog_ViewBinding {
  public GenderChooseDialog target;

  @UiThread
  public GenderChooseDialog_ViewBinding(GenderChooseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenderChooseDialog_ViewBinding(GenderChooseDialog target, View source) {
    super(target, source);

    this.target = target;

    target.rgpGenderChoose = Utils.findRequiredViewAsType(source, R.id.rgp_gender_choose, "field 'rgpGenderChoose'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    GenderChooseDialog target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rgpGenderChoose = null;

    super.unbind();
  }
}
