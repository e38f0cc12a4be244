/*
 * Dialog where the user picks height and weight on two rulers, toggles each between metric and
 * imperial display, and writes the chosen values back to the UserProfile when the record button is
 * tapped. The constructor loads the stored height (cm), weight (kg) and unit flags, binds the
 * views, and draws both rulers through updateHeightView and updateWeightView. The ruler listeners
 * keep heightCm and weight in metric while the labels show the selected unit. The record handler
 * re-parses the labels rather than the fields, so label text must stay in the format the listeners
 * write. A unit flag of 0 means cm or kg; any other value means feet-inches or pounds.
 */
package com.draratia.app.main.widget.dialog;

import android.annotation.SuppressLint;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratia.app.R;
import com.draratia.app.main.base.XDialog3;
import com.draratia.app.main.widget.RuleView;

import androidx.fragment.app.FragmentActivity;

import app.analytics3.SettingLogger;
import app.data.ServiceFactory;
import app.profile.UserProfile;
import app.utils.NumberParser;
import app.util3.UnitConverter;

public class SetUserInfoDialog extends XDialog3 {

    public FragmentActivity activity;
    public UserProfile userInfo;

    /**
     * Working height in centimetres; initViews overwrites it from the profile, so this default
     * only holds before then.
     */
    public int heightCm = 170;//默认cm
    /**
     * Working weight in kilograms, always metric even while pounds are displayed; also overwritten
     * from the profile.
     */
    public float weight = 60;//默认kg

    public RuleView heightRuler;
    public RuleView weightRuler;

    public ImageView closeButton;
    public TextView heightValueView;
    public TextView weightValueView;
    public TextView recordButton;

    public TextView unitCmView;
    public TextView unitFtView;
    public TextView unitKgView;
    public TextView unitLbView;
    public LinearLayout heightUnitButton;
    public LinearLayout weightUnitButton;

    public SetUserInfoDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        initViews();
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {

        setContentView(R.layout.dialog_record_body_info);
        setCanceledOnTouchOutside(false);

        // These locals snapshot the profile as it was when the dialog opened; the record handler
        // compares against them to decide what to log.
        userInfo = ServiceFactory.getInstance().createInstance(UserProfile.class);
        // This local shadows the field of the same name, so the record handler's change check sees
        // the original height, while ruler moves update this.heightCm.
        int heightCm = userInfo.getUserHeight();
        float weightKg = userInfo.getUserWeight();
        int heightUnit = userInfo.getUserHeightUnit();
        int weightUnit = userInfo.getUserWeightUnit();

        this.heightCm = userInfo.getUserHeight();
        weight = userInfo.getUserWeight();

        unitFtView = findViewById(R.id.unit_ft);
        unitCmView = findViewById(R.id.unit_cm);
        closeButton = findViewById(R.id.btn_close);
        heightRuler = findViewById(R.id.ruler_height);
        weightValueView = findViewById(R.id.text_value_weight);
        heightUnitButton = findViewById(R.id.change_unit_btn_height);
        unitKgView = findViewById(R.id.unit_kg);
        unitLbView = findViewById(R.id.unit_lb);
        weightUnitButton = findViewById(R.id.change_unit_btn_weight);
        weightRuler = findViewById(R.id.ruler_weight);
        recordButton = findViewById(R.id.btn_record);
        heightValueView = findViewById(R.id.text_value_height);

        closeButton.setOnClickListener((v) -> dismiss());

        recordButton.setOnClickListener((v) -> {

            //保存好高和体重的数据
            if (userInfo.getUserHeightUnit() == UserProfile.UNIT_METRIC) { //cm
                String trim = heightValueView.getText().toString();
                // In cm mode the label holds plain digits such as "173"; any other text makes
                // Integer.valueOf throw NumberFormatException.
                userInfo.setUserHeight(Integer.valueOf(trim));
            } else { //ft-in
                String heightStr = heightValueView.getText().toString();
                // The imperial label as the listener writes it, e.g. 5'9", splits on the
                // apostrophe into "5" and "9\""; the trailing inch mark is then stripped. If the
                // split does not give exactly two parts, or the inch part is one character or
                // shorter, the stored height is left unchanged.
                String[] split = heightStr.split("'");
                if (split.length == 2) {
                    String feet = split[0];
                    String inches = split[1];
                    if (inches.length() > 1) {
                        inches = inches.substring(0, inches.length() - 1);
                        int hCm = UnitConverter.feetInchesToCm(NumberParser.parseInt(feet), NumberParser.parseInt(inches));
                        // Clamps the converted height to 100–250 cm, the same bounds the ruler
                        // listener applies.
                        if (hCm < 100) {
                            hCm = 100;
                        } else if (hCm > 250) {
                            hCm = 250;
                        }
                        userInfo.setUserHeight(hCm);
                    }
                }
            }
            if (userInfo.getUserWeightUnit() == UserProfile.UNIT_METRIC) { //kg
                String trim = weightValueView.getText().toString();
                // The kg label comes from Float.toString or weight + "", e.g. "60.5", and is
                // stored as is.
                userInfo.setUserWeight(Float.valueOf(trim));
            } else { //lb
                // The pound label holds only whole pounds, so the metric weight kept by the ruler
                // listener is stored instead.
                userInfo.setUserWeight(weight);
            }

            int lastHeight = userInfo.getUserHeight();
            float lastWeight = userInfo.getUserWeight();
            int lastHeightUnit = userInfo.getUserHeightUnit();
            int lastWeightUnit = userInfo.getUserWeightUnit();

            // Logs only when the stored height or height unit differs from the snapshot taken at
            // opening; the logged text is whole cm, or the feet-inches string from UnitConverter.
            if (lastHeight - heightCm != 0 || lastHeightUnit != heightUnit) {
                String newHeightString;
                if (lastHeightUnit == UserProfile.UNIT_METRIC) {
                    newHeightString = String.valueOf(lastHeight);
                } else {
                    newHeightString = UnitConverter.feetInchesString(lastHeight);
                }
                SettingLogger.logHeightChange(newHeightString, lastHeightUnit);
            }

            // The logged weight is the number shown in the label, in the current unit, not the
            // stored kilogram value.
            if (weightKg - lastWeight != 0 || lastWeightUnit != weightUnit) {
                Float newWeight = Float.valueOf(weightValueView.getText().toString());
                SettingLogger.logWeightChange(newWeight, lastWeightUnit);
            }

            dismiss();
        });

        updateHeightView();
        updateWeightView();

        // The unit flag is flipped on the profile immediately, even if the user later closes
        // without recording. heightCm stays in cm, so redrawing just re-expresses the same height.
        // runOnUiThread runs at once here because click listeners already run on the UI thread.
        heightUnitButton.setOnClickListener((v) -> {
            if (userInfo.getUserHeightUnit() == UserProfile.UNIT_METRIC) {
                userInfo.setUserHeightUnit(UserProfile.UNIT_IMPERIAL);
            } else {
                userInfo.setUserHeightUnit(UserProfile.UNIT_METRIC);
            }
            activity.runOnUiThread(this::updateHeightView);
        });

        weightUnitButton.setOnClickListener((v) -> {
            if (userInfo.getUserWeightUnit() == UserProfile.UNIT_METRIC) {
                userInfo.setUserWeightUnit(UserProfile.UNIT_IMPERIAL);
            } else {
                userInfo.setUserWeightUnit(UserProfile.UNIT_METRIC);
            }
            activity.runOnUiThread(this::updateWeightView);
        });

        // In cm mode the ruler reports tens and units, e.g. 17 and 3 give 173 cm. In imperial mode
        // it reports feet and inches, which are converted to cm and clamped to 100–250.
        heightRuler.setOnValueChangedListener((major, minor) -> {
            if (userInfo.getUserHeightUnit() == UserProfile.UNIT_METRIC) {
                this.heightCm = major * 10 + minor;
                heightValueView.setText("" + this.heightCm);
            } else {
                this.heightCm = UnitConverter.feetInchesToCm(major, minor);
                if (this.heightCm < 100) {
                    this.heightCm = 100;
                } else if (this.heightCm > 250) {
                    this.heightCm = 250;
                }
                heightValueView.setText(major + "'" + minor + "\"");
            }
        });

        // In kg mode the pair is whole kilograms and tenths, e.g. 60 and 5 give 605 / 10f = 60.5
        // kg. In pound mode it is tens and units of pounds, e.g. 13 and 2 give 132 lb, stored in
        // weight as kilograms.
        weightRuler.setOnValueChangedListener((major, minor) -> {
            if (userInfo.getUserWeightUnit() == UserProfile.UNIT_METRIC) {
                weight = (major * 10 + minor) / 10f;
                weightValueView.setText(Float.toString(weight));
            } else {
                int lbs = major * 10 + minor;
                weight = UnitConverter.poundsToKg(lbs);
                weightValueView.setText(lbs + "");
            }
        });

    }

    @SuppressLint("SetTextI18n")
    private void updateHeightView() {
        if (userInfo.getUserHeightUnit() == UserProfile.UNIT_METRIC) {
            this.heightValueView.setText(this.heightCm + "");
            this.unitCmView.setTextColor(activity.getResources().getColor(R.color.white1));
            this.unitFtView.setTextColor(activity.getResources().getColor(R.color.info_unit_unselect));
            // Starts the ruler at heightCm split the same way the listener recombines it, e.g. 173
            // becomes 17 and 3.
            this.heightRuler.setupScale(10, 0, 25, 0,
                    heightCm / 10, heightCm % 10, 10, true);
        } else {
            this.heightValueView.setText(UnitConverter.feetInchesString(heightCm));
            this.unitCmView.setTextColor(activity.getResources().getColor(R.color.info_unit_unselect));
            this.unitFtView.setTextColor(activity.getResources().getColor(R.color.white1));

            // Splits the metric height into feet and inches, so the ruler, with 12 steps per foot,
            // opens at the current value.
            Pair<Integer,Integer> pair = UnitConverter.cmToFeetInchesPair(heightCm);

            this.heightRuler.setupScale(3, 3, 8, 3,
                    pair.first, pair.second, 12, false);

        }
    }

    @SuppressLint("SetTextI18n")
    private void updateWeightView() {
        if (userInfo.getUserWeightUnit() == UserProfile.UNIT_METRIC) {
            this.weightValueView.setText(weight + "");
            this.unitKgView.setTextColor(activity.getResources().getColor(R.color.white1));
            this.unitLbView.setTextColor(activity.getResources().getColor(R.color.info_unit_unselect));
            // Starts at whole kilograms and the tenths digit, e.g. 60.57 gives 60 and (int) 605.7
            // % 10 = 5.
            this.weightRuler.setupScale(20, 0, 300, 9,
                    (int) weight, (int) (10 * weight) % 10, 10, false);
        } else {
            this.weightValueView.setText((int) (UnitConverter.kgToPounds(weight)) + "");
            this.unitLbView.setTextColor(activity.getResources().getColor(R.color.white1));
            this.unitKgView.setTextColor(activity.getResources().getColor(R.color.info_unit_unselect));
            // The same whole-pound value as the label, split into tens and units, e.g. 132 becomes
            // 13 and 2.
            int lbs = UnitConverter.kgToPounds(weight);
            this.weightRuler.setupScale(4, 4, 66, 3,
                    lbs/10, lbs%10, 10, true);
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(!userInfo.isStateSetHeightWeight()) {
            userInfo.setStateSetHeightWeight(true);
        }
    }
}
