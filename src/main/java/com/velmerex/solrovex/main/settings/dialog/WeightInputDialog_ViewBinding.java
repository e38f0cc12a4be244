/*
 * Connects the dialog's weight field to its view after the base class binds its own views, and
 * clears it again on unbind. A missing or wrongly typed view makes findRequiredViewAsType throw.
 * unbind works once: a second call finds target null and throws.
 */
package com.velmerex.solrovex.main.settings.dialog;

import android.view.View;
import android.widget.EditText;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.base.BaseDialog_ViewBinding;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class WeightInputDialog_ViewBinding extends BaseDialog_ViewBinding {
  public WeightInputDialog target;

  @UiThread
  public WeightInputDialog_ViewBinding(WeightInputDialog target) {
    // Looks the field up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    WeightInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtWeightInput = null;

    // The field is cleared before the base bindings are released.
    super.unbind();
  }

  @UiThread
  public WeightInputDialog_ViewBinding(WeightInputDialog target, View source) {
    super(target, source);
    this.target = target;

    target.mEtWeightInput = Utils.findRequiredViewAsType(source, R.id.et_weight_input, "field 'mEtWeightInput'", EditText.class);
  }
}
