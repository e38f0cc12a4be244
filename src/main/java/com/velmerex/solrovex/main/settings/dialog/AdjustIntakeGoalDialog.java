/*
 * Shows a dialog for picking a daily intake goal with a slider, in millilitres or fluid ounces.
 * The static create method checks the activity, and withValues stores the goal, the recommended
 * value and the unit flag. bindContent then converts these to display units, sets the slider range
 * and keeps a text label in step with the slider. The reset icon moves the slider back to the
 * recommended value. Callers read the result through getValue, which returns millilitres, and
 * through isChanged, which compares the label with the starting goal.
 */
package com.velmerex.solrovex.main.settings.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.base.BaseDialog;
import com.velmerex.solrovex.main.views.IntakeSeekBar;

import app.common2.WindowUtils;

public class AdjustIntakeGoalDialog extends BaseDialog {
    /**
     * Starts in millilitres. When useMetric is false, bindContent overwrites it with the converted
     * value, so after binding it holds display units.
     */
    public float intakeValue = 800f;
    public float recommendedValue = 800f;
    public boolean useMetric = true;

    @BindView(R.id.tv_adjust_intake_goal_value)
    public TextView tvAdjustIntakeGoalValue;
    @BindView(R.id.tv_adjust_intake_goal_unit)
    public TextView tvAdjustIntakeGoalUnit;
    @BindView(R.id.lly_adjust_intake_goal)
    public LinearLayout llyAdjustIntakeGoal;
    @BindView(R.id.seek_bar_adjust_intake)
    public IntakeSeekBar seekBarAdjustIntake;

    public AdjustIntakeGoalDialog(androidx.appcompat.app.AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Returns null when the activity is null, finishing, or not an androidx.appcompat.app.AppCompatActivity, so callers must check
     * the result before using it.
     */
    public static AdjustIntakeGoalDialog create(Activity activity, float intakeValue, float recommendedValue, boolean useMetric) {
        if (activity != null && !activity.isFinishing() && activity instanceof androidx.appcompat.app.AppCompatActivity) {
            return new AdjustIntakeGoalDialog((androidx.appcompat.app.AppCompatActivity) activity).withValues(intakeValue, recommendedValue, useMetric);
        }
        return null;
    }

    private AdjustIntakeGoalDialog withValues(float intakeValue, float recommendedValue, boolean useMetric) {
        this.intakeValue = intakeValue;
        this.recommendedValue = recommendedValue;
        this.useMetric = useMetric;
        return this;
    }

    @Override
    public void bindContent(View contentView) {
        tvAdjustIntakeGoalUnit.setText(useMetric ? "ml" : "fl oz");
        // Slider bounds in millilitres. For imperial they are converted and rounded to whole fluid
        // ounces.
        int min = 800, max = 4500;
        if (!useMetric) {
            intakeValue = WindowUtils.millilitresToOunces(intakeValue);
            recommendedValue = WindowUtils.millilitresToOunces(recommendedValue);
            min = Math.round(WindowUtils.millilitresToOunces(800));
            max = Math.round(WindowUtils.millilitresToOunces(4500));
        }
        tvAdjustIntakeGoalValue.setText(String.valueOf(Math.round(intakeValue)));
        final int finalMin = min, finalMax = max;
        // The range and starting position are applied 100 ms later. The null check covers the case
        // where unbind has cleared the field before the post runs. Progress is an offset from the
        // minimum: a 1500 ml goal with a minimum of 800 gives progress 700.
        seekBarAdjustIntake.postDelayed(() -> {
            if (seekBarAdjustIntake != null) {
                seekBarAdjustIntake.setRange((int) recommendedValue, finalMin, finalMax);
                seekBarAdjustIntake.setProgress(Math.round(intakeValue - finalMin));
            }
        }, 100);
        seekBarAdjustIntake.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adds the minimum back to the offset, so progress 700 over a minimum of 800 shows
                // 1500.
                tvAdjustIntakeGoalValue.setText(String.valueOf(Math.round(progress + seekBarAdjustIntake.getMinValue())));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_adjust_intake_goal;
    }

    @Override
    public String getTitleText() {
        return ownerActivity.getString(R.string.adjust_intake_goal);
    }

    @OnClick(R.id.iv_reset_recommend)
    public void onViewClicked() {
        // Uses the same offset rule, so the slider lands where the label will show the recommended
        // value.
        seekBarAdjustIntake.setProgress(Math.round(recommendedValue - seekBarAdjustIntake.getMinValue()));
    }

    /**
     * @return 毫升制
     */
    public float getValue() {
        // Returns 0 after unbind has cleared the label, or when its text is not a number.
        if (tvAdjustIntakeGoalValue == null) {
            return 0;
        }
        String valueStr = tvAdjustIntakeGoalValue.getText().toString();
        try {
            float value = Float.valueOf(valueStr);
            if (useMetric) {
                return value;
            } else {
                // The label holds fluid ounces here, so the value is converted back to
                // millilitres.
                return WindowUtils.ouncesToMillilitres(value);
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean isChanged() {
        String valueStr = tvAdjustIntakeGoalValue.getText().toString();
        float value = 0;
        try {
            value = Float.valueOf(valueStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Both sides are in display units because bindContent converted intakeValue. Text that
        // cannot be parsed counts as 0.
        return Math.round(intakeValue) != value;
    }
}
