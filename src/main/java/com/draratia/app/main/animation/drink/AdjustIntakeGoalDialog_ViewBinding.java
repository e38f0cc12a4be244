/*
 * Fills seekBarAdjustIntake from the dialog's view tree after the base binder has bound its own
 * views, and clears it again on unbind before handing over to the base unbind.
 */
package com.draratia.app.main.animation.drink;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.draratia.app.R;
import com.draratia.app.main.base.BaseDialog_ViewBinding;
import com.warkiz.widget.IndicatorSeekBar;

public class AdjustIntakeGoalDialog_ViewBinding extends BaseDialog_ViewBinding {
  public AdjustIntakeGoalDialog target;

  @UiThread
  public AdjustIntakeGoalDialog_ViewBinding(AdjustIntakeGoalDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustIntakeGoalDialog_ViewBinding(AdjustIntakeGoalDialog target, View source) {
    super(target, source);

    this.target = target;

    target.seekBarAdjustIntake = Utils.findRequiredViewAsType(source, R.id.seek_bar_adjust_intake, "field 'seekBarAdjustIntake'", IndicatorSeekBar.class);
  }

  @Override
  public void unbind() {
    AdjustIntakeGoalDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBarAdjustIntake = null;

    super.unbind();
  }
}
