/*
 * Connects AdjustIntakeGoalDialog to its layout. The constructor assigns the dialog's label,
 * layout and slider fields and wires the reset icon to onViewClicked, and unbind reverses all of
 * it. The base binding is set up first and torn down last, so its own fields exist for the whole
 * lifetime of this binding.
 */
package com.velmerex.solrovex.main.settings.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.base.BaseDialog_ViewBinding;
import com.velmerex.solrovex.main.views.IntakeSeekBar;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdjustIntakeGoalDialog_ViewBinding extends BaseDialog_ViewBinding {
  public AdjustIntakeGoalDialog target;

  public View resetRecommendView;

  @UiThread
  public AdjustIntakeGoalDialog_ViewBinding(AdjustIntakeGoalDialog target) {
    // Without an explicit view, the dialog window's decor view is the root used to look up ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustIntakeGoalDialog_ViewBinding(final AdjustIntakeGoalDialog target, View source) {
    super(target, source);

    this.target = target;

    target.tvAdjustIntakeGoalValue = Utils.findRequiredViewAsType(source, R.id.tv_adjust_intake_goal_value, "field 'tvAdjustIntakeGoalValue'", TextView.class);
    target.tvAdjustIntakeGoalUnit = Utils.findRequiredViewAsType(source, R.id.tv_adjust_intake_goal_unit, "field 'tvAdjustIntakeGoalUnit'", TextView.class);
    target.llyAdjustIntakeGoal = Utils.findRequiredViewAsType(source, R.id.lly_adjust_intake_goal, "field 'llyAdjustIntakeGoal'", LinearLayout.class);
    target.seekBarAdjustIntake = Utils.findRequiredViewAsType(source, R.id.seek_bar_adjust_intake, "field 'seekBarAdjustIntake'", IntakeSeekBar.class);
    // Kept in a field so unbind can remove the click listener.
    resetRecommendView = Utils.findRequiredView(source, R.id.iv_reset_recommend, "method 'onViewClicked'");
    resetRecommendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdjustIntakeGoalDialog target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.tvAdjustIntakeGoalValue = null;
    target.tvAdjustIntakeGoalUnit = null;
    target.llyAdjustIntakeGoal = null;
    target.seekBarAdjustIntake = null;

    resetRecommendView.setOnClickListener(null);
    resetRecommendView = null;

    super.unbind();
  }
}
