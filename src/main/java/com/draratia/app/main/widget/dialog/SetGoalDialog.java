/*
 * Lets the user pick a daily step goal from five presets or a custom number, then saves it to the
 * user profile and logs the change along with the source string passed in. The constructor builds
 * every view and preselects the radio button that matches the stored goal. goalSteps is shared by
 * selectGoalOption, the radio listener and the save handler, and each check change overwrites it.
 * Custom values must be between 1 and 999999; empty or out-of-range input shows the tips toast
 * instead of being saved.
 */
package com.draratia.app.main.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.draratia.app.R;
import com.draratia.app.main.base.XDialog3;

import app.data.ServiceFactory;
import app.analytics3.GoalLogger;
import app.profile.UserProfile;

public class SetGoalDialog extends XDialog3 {

    public TextView tellText;
    public RadioGroup goalGroup;
    public RadioButton stayActiveButton;
    public RadioButton keepHealthyButton;
    public RadioButton getOneButton;
    public RadioButton getTwoButton;
    public RadioButton getThreeButton;
    public RadioButton customButton;
    public EditText stepsInput;
    public TextView saveButton;
    public TextView cancelButton;
    /**
     * Goal that save writes out; the default of 2000 is replaced by the stored goal in
     * selectGoalOption.
     */
    public int goalSteps = 2000;
    public UserProfile statsApi;
    public Context context;
    /**
     * Passed unchanged to GoalLogger each time a goal is saved.
     */
    public String source;

    public SetGoalDialog(FragmentActivity ctx, String source) {
        super(ctx);
        this.context = ctx;
        this.source = source;
        initViews();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        setContentView(R.layout.dialog_set_goal);
        setCanceledOnTouchOutside(false);
        // Must be created before selectGoalOption, which reads the stored goal from it.
        statsApi = ServiceFactory.getInstance().createInstance(UserProfile.class);
        tellText = findViewById(R.id.tv_tell_set_goal);
        goalGroup = findViewById(R.id.rg_goal_set);
        stayActiveButton = findViewById(R.id.rb_stay_active);
        keepHealthyButton = findViewById(R.id.rb_keep_healthy);
        getOneButton = findViewById(R.id.rb_get_one);
        getTwoButton = findViewById(R.id.rb_get_two);
        getThreeButton = findViewById(R.id.rb_get_three);
        customButton = findViewById(R.id.rb_custom);
        stepsInput = findViewById(R.id.et_goal_steps);
        saveButton = findViewById(R.id.btnSave);
        cancelButton = findViewById(R.id.btnCancel);

        // Runs before the check-change listener is attached, so preselecting a button does not go
        // through onCheckedChanged.
        selectGoalOption();

        // Focusing the input checks the custom button, which fires the radio listener and rereads
        // the typed text.
        stepsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && !customButton.isChecked()) {
                    customButton.setChecked(true);
                }
            }
        });

        stepsInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the EditText still handles the touch itself, for cursor
                // placement and the keyboard.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stepsInput.setCursorVisible(true);
                }
                return false;
            }
        });

        goalGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_stay_active) {
                    goalSteps = 2000;
                    hideInputCursor();
                }
                if (checkedId == R.id.rb_keep_healthy) {
                    goalSteps = 5000;
                    hideInputCursor();
                }
                if (checkedId == R.id.rb_get_one) {
                    goalSteps = 10000;
                    hideInputCursor();
                }
                if (checkedId == R.id.rb_get_two) {
                    goalSteps = 15000;
                    hideInputCursor();
                }
                if (checkedId == R.id.rb_get_three) {
                    goalSteps = 20000;
                    hideInputCursor();
                }
                // With custom checked, goalSteps changes only for valid text; empty or
                // out-of-range text keeps the value left by the previous selection.
                if (checkedId == R.id.rb_custom) {
                    stepsInput.setCursorVisible(true);
                    String stepsString = stepsInput.getText().toString().trim();
                    if (TextUtils.isEmpty(stepsString)) {
                        Toast.makeText(getContext(), context.getString(R.string.tips), Toast.LENGTH_SHORT).show();
                    } else {
                        int steps = Integer.parseInt(stepsString);
                        // e.g. "0" or "1000000" shows the toast, while "8000" sets goalSteps to
                        // 8000.
                        if (steps < 1 || steps > 999999) {
                            Toast.makeText(getContext(), context.getString(R.string.tips), Toast.LENGTH_SHORT).show();
                        } else {
                            goalSteps = steps;
                        }
                    }
                }
            }
        });

        cancelButton.setOnClickListener(view -> dismiss());

        saveButton.setOnClickListener(view -> {
            // The custom text is read again on save because it may have been edited after the
            // custom button was checked.
            if (customButton.isChecked()) {
                String stepsString = stepsInput.getText().toString().trim();
                if (TextUtils.isEmpty(stepsString)) {
                    Toast.makeText(getContext(), context.getString(R.string.tips), Toast.LENGTH_SHORT).show();
                    return;
                }
                int steps = Integer.parseInt(stepsString);
                if (steps < 1 || steps > 999999) {
                    Toast.makeText(getContext(), context.getString(R.string.tips), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    goalSteps = steps;
                }
            }

            // Also covers preset selections and a stored goal that was never range-checked.
            if (goalSteps < 1 || goalSteps > 999999) {
                Toast.makeText(getContext(), context.getString(R.string.tips), Toast.LENGTH_SHORT).show();
            } else {
                // Writes the goal before dismissing; the log call runs last with the saved value.
                statsApi.setPlanStep(goalSteps);
                dismiss();
                GoalLogger.logGoalChange(source, goalSteps);
            }
        });
    }

    /**
     * Checks the preset that matches the stored goal; any other value, e.g. 8000, checks custom
     * and puts "8000" in the input.
     */
    public void selectGoalOption() {
        goalSteps = statsApi.getPlanStep();
        if (goalSteps == 2000) {
            stayActiveButton.setChecked(true);
            stepsInput.setText("2000");
        } else if (goalSteps == 5000) {
            keepHealthyButton.setChecked(true);
            stepsInput.setText("2000");
        } else if (goalSteps == 10000) {
            getOneButton.setChecked(true);
            stepsInput.setText("2000");
        } else if (goalSteps == 15000) {
            getTwoButton.setChecked(true);
            stepsInput.setText("2000");
        } else if (goalSteps == 20000) {
            getThreeButton.setChecked(true);
            stepsInput.setText("2000");
        } else {
            stepsInput.setCursorVisible(true);
            customButton.setChecked(true);
            stepsInput.setText(goalSteps + "");
        }
    }

    @Override
    public void show() {
        super.show();
        // Runs after the window is shown, so the input starts without a cursor or focus even when
        // custom was preselected.
        hideInputCursor();
    }

    /**
     * Clearing focus as well lets the focus listener fire again the next time the input is tapped.
     */
    private void hideInputCursor() {
        if (stepsInput != null) {
            stepsInput.setCursorVisible(false);
            stepsInput.clearFocus();
        }
    }
}
