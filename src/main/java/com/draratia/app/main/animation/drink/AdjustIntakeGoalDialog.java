/*
 * Shows a seek-bar dialog for picking a drink intake goal. onContentInflated loads the stored
 * count from DrinkReminderSettings into goal and onto the seek bar, and the seek listener records
 * each new position in selectedGoal. Callers read the result afterwards through getIntakeGoal and
 * hasChanged, both of which treat a selectedGoal of -1 as "not touched". create returns null
 * instead of a dialog when the activity is missing, finishing or not an AppCompatActivity.
 */
package com.draratia.app.main.animation.drink;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.draratia.app.R;
import com.draratia.app.main.base.BaseDialog;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import app.data.ServiceFactory;
import app.reminder.drink.DrinkReminderSettings;

public class AdjustIntakeGoalDialog extends BaseDialog {

    @BindView(R.id.seek_bar_adjust_intake)
    public IndicatorSeekBar seekBarAdjustIntake;

    /**
     * Reference value that selections are compared against. withGoal sets it, and
     * onContentInflated then replaces it with the stored count.
     */
    public float goal = 8f;

    // stays -1 until the user moves the seek bar
    public float selectedGoal = -1f;

    /**
     * Callers must handle a null return; a dialog is only built for a live AppCompatActivity.
     */
    public static AdjustIntakeGoalDialog create(Activity activity, float goal, float defValue, boolean reminderEnabled) {
        if (activity == null || activity.isFinishing() || !(activity instanceof AppCompatActivity)) {
            return null;
        }
        AdjustIntakeGoalDialog dialog = new AdjustIntakeGoalDialog((AppCompatActivity) activity);
        return dialog.withGoal(goal, defValue, reminderEnabled);
    }

    private AdjustIntakeGoalDialog withGoal(float intakeGoal, float intakeValue, boolean reminderEnabled) {
        goal = intakeGoal;
        return this;
    }

    /**
     * Resolved through ServiceFactory as the instance is constructed, so onContentInflated can
     * read it.
     */
    public DrinkReminderSettings goalStore = ServiceFactory.getInstance().createInstance(DrinkReminderSettings.class);

    public AdjustIntakeGoalDialog(AppCompatActivity host) {
        super(host);
    }

    @Override
    public void onContentInflated(View contentView) {
        goal = goalStore.getAllDrinkCount();
        seekBarAdjustIntake.setProgress(goal);
        seekBarAdjustIntake.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Taken on every seek event, so selectedGoal ends up as the last position the user
                // dragged to.
                selectedGoal = seekParams.progressFloat;
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_adjust_intake_goal;
    }

    @Override
    public String getTitle() {
        return activity.getString(R.string.adjust_intake_goal);
    }

    public float getIntakeGoal() {
        // Example: with goal 8 and an untouched bar (-1) this gives 8; after dragging to 10 it
        // gives 10.
        return -1f == selectedGoal ? goal : selectedGoal;
    }


    public boolean hasChanged() {
        if (-1f == selectedGoal) {
            return false;
        }
        // Exact float comparison, so dragging away and back to 8 with goal 8 reports no change.
        return goal != selectedGoal;
    }
}
