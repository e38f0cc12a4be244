/*
 * Lets the user choose metric or imperial distance units. The constructor preselects the stored
 * unit; on save the choice is written to the profile and logged, and the dialog closes. Cancel
 * closes without writing, and the radio listener only updates the unit field, so nothing is stored
 * before save.
 */
package com.draratia.app.main.widget.dialog;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.draratia.app.R;
import com.draratia.app.main.base.XDialog3;

import app.data.ServiceFactory;
import app.analytics3.SettingLogger;
import app.profile.UserProfile;

public class SetGoalUnitDialog extends XDialog3 {

    public RadioGroup unitGroup;
    public RadioButton kmButton;
    public RadioButton milesButton;
    public TextView saveButton;
    public TextView cancelButton;
    /**
     * Starts as metric and is overwritten with the stored unit in selectUnit.
     */
    public int unit = UserProfile.UNIT_METRIC;
    public UserProfile statsApi;
    public Context context;

    public SetGoalUnitDialog(FragmentActivity ctx) {
        super(ctx);
        this.context = ctx;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_set_goal_unit);
        setCanceledOnTouchOutside(false);
        statsApi = ServiceFactory.getInstance().createInstance(UserProfile.class);
        unitGroup = findViewById(R.id.rg_goal_set);
        kmButton = findViewById(R.id.rb_km);
        milesButton = findViewById(R.id.rb_miles);
        saveButton = findViewById(R.id.btnSave);
        cancelButton = findViewById(R.id.btnCancel);

        // Called before the listener is attached; selectUnit sets unit directly, so the listener
        // is not needed for the initial state.
        selectUnit();

        unitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_km) {
                    unit = UserProfile.UNIT_METRIC;
                }
                if (checkedId == R.id.rb_miles) {
                    unit = UserProfile.UNIT_IMPERIAL;
                }
            }
        });

        cancelButton.setOnClickListener(view -> dismiss());

        saveButton.setOnClickListener(view -> {
            statsApi.setUserDistanceUnit(unit);
            SettingLogger.logUnitChange(unit);
            dismiss();
        });
    }

    /**
     * If the stored value matches neither constant, no button is checked, but unit keeps that
     * value and save writes it back unchanged.
     */
    private void selectUnit() {
        unit = statsApi.getUserDistanceUnit();
        if (unit == UserProfile.UNIT_METRIC) {
            kmButton.setChecked(true);
        } else if (unit == UserProfile.UNIT_IMPERIAL) {
            milesButton.setChecked(true);
        }
    }

    /**
     * Only delegates; the views are already set up in the constructor.
     */
    @Override
    public void show() {
        super.show();
    }
}
