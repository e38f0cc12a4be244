/*
 * Binds CustomCupDialog's input field and unit label on top of the fields bound by
 * BaseDialog_ViewBinding, and clears them again in unbind before handing off to the base class.
 */
package com.velmerex.solrovex.main.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.base.BaseDialog_ViewBinding;

public class CustomCupDialog_ViewBinding extends BaseDialog_ViewBinding {
  public CustomCupDialog target;

  @UiThread
  public CustomCupDialog_ViewBinding(CustomCupDialog target) {
    // Searches from the dialog window's decor view, so the dialog's window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomCupDialog_ViewBinding(CustomCupDialog target, View source) {
    super(target, source);

    this.target = target;

    target.etBottleCapacityInput = Utils.findRequiredViewAsType(source, R.id.et_bottle_capacity_input, "field 'etBottleCapacityInput'", EditText.class);
    target.tvWaterUnit = Utils.findRequiredViewAsType(source, R.id.tv_water_unit, "field 'tvWaterUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomCupDialog target = this.target;
    // A second unbind throws here, before the base bindings would be cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBottleCapacityInput = null;
    target.tvWaterUnit = null;

    super.unbind();
  }
}
