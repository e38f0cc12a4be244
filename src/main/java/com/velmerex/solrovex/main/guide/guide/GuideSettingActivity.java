/*
 * Second guide screen, where the user sets gender, weight with its unit, wake-up time and sleep
 * time. Values are read from DrinkSettings on create and shown in the text views. Every confirmed
 * change is written back to DrinkSettings at once, so the next button only logs the current
 * choices and opens PlanGenerateActivity. Weight is held in the screen's unit for display but is
 * stored converted from pounds when that unit is chosen. Two back presses within 800 ms skip to
 * MainActivity instead.
 */
package com.velmerex.solrovex.main.guide.guide;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cm.largeboard.MainActivity;
import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.guide.plan.PlanGenerateActivity;

import cm.logic.utils.ToastUtils;
import k.v.a.analytics.GuideLog;
import k.v.a.settings.DrinkSettings;
import water.app.core.WaterFactory;
import app.base.BaseActivity2;
import app.utils.DateUtils2;
import app.common2.WindowUtils;

public class GuideSettingActivity extends BaseActivity2 {
    @BindView(R.id.rgp_gender_choose)
    RadioGroup rgpGenderChoose;
    @BindView(R.id.tv_weight_input)
    TextView tvWeightInput;
    @BindView(R.id.tv_wakeup_time)
    TextView tvWakeupTime;
    @BindView(R.id.tv_sleep_time)
    TextView tvSleepTime;
    /**
     * Settings store obtained from WaterFactory; the pickers and the gender group write into it
     * directly.
     */
    private DrinkSettings userSettings;

    private long wakeupTime;
    private long sleepTime;
    /**
     * Weight in the unit chosen by useKg, exactly as shown on screen; it is not necessarily the
     * value passed to setWeight.
     */
    private int weight;
    private boolean useKg;
    private long lastBackTime;
    private int backPressCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_setting);
        ButterKnife.bind(this);
        userSettings = WaterFactory.sharedInstance().createInstance(DrinkSettings.class);
        // The stored weight is rounded to an int first. For pound display it is then converted
        // with kilogramsToPounds and rounded a second time.
        weight = Math.round(userSettings.getWeight());
        useKg = userSettings.isUnitKg();
        if(!useKg) {
            weight = Math.round(WindowUtils.kilogramsToPounds(weight));
        }
        wakeupTime = userSettings.getWakeupTime();
        sleepTime = userSettings.getSleepTime();
        updateWeightText();
        tvWakeupTime.setText(DateUtils2.formatTime(wakeupTime));
        tvSleepTime.setText(DateUtils2.formatTime(sleepTime));

        // Gender changes are saved immediately. A checked id that matches neither button leaves
        // gender at 1.
        rgpGenderChoose.setOnCheckedChangeListener((group, checkedId) -> {
            // 1为女性, 2为男性
            int gender = 1;
            if(checkedId == R.id.rbtn_gender_female) {
                gender = 1;
            }else if(checkedId == R.id.rbtn_gender_male) {
                gender = 2;
            }
            userSettings.setGender(gender, true);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(KeyEvent.KEYCODE_BACK == keyCode) {
            // Same double-back rule as GuideActivity: a press more than 800 ms after the last one
            // shows the hint and sets the count to 1, and the next press inside 800 ms skips,
            // logged with "1".
            if(System.currentTimeMillis() - lastBackTime <= 800) {
                backPressCount = backPressCount + 1;
                if(backPressCount >= 2) {
                    GuideLog.logSkip("1");
                    goToMain();
                    return true;
                }
            }else {
                ToastUtils.show(getString(R.string.double_click_to_skip));
                backPressCount = 1;
            }
            lastBackTime = System.currentTimeMillis();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_weight_input, R.id.tv_wakeup_time, R.id.tv_sleep_time, R.id.btn_next})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if(viewId == R.id.tv_weight_input) {
            showWeightPicker();
        } else if(viewId == R.id.tv_wakeup_time) {
            showWakeupTimePicker();
        } else if(viewId == R.id.tv_sleep_time) {
            showSleepTimePicker();
        } else if(viewId == R.id.btn_next) {
            // 记录日志
            String gender = 1 == userSettings.getGender() ? "female" : "male";
            String weightValueStr = weight + "";
            String weightUnit = useKg ? "kg" : "lbs";
            String wakeTimeStr = tvWakeupTime.getText().toString();
            String sleepTimeStr = tvSleepTime.getText().toString();
            // Gender is logged as male for any stored value other than 1, including one never set.
            // Times are logged as the displayed text, not as millis.
            GuideLog.logPage1(gender, weightValueStr, weightUnit, wakeTimeStr, sleepTimeStr);

            // 跳转到规划中页面
            Intent intent = new Intent(GuideSettingActivity.this, PlanGenerateActivity.class);
            // The pickers have already saved the settings, so nothing is written here before
            // moving on.
            startActivity(intent);
            overridePendingTransition(R.anim.activity_enter_slide, R.anim.activity_exit_slide);
            finish();
        }
    }

    private void updateWeightText() {
        // Example: weight 60 with useKg true shows "60kg"; with pounds the suffix is "lbs". No
        // space is inserted between number and unit.
        tvWeightInput.setText(String.format("%s%s", String.valueOf(weight), useKg ? "kg" : "lbs"));
    }

    private void showWeightPicker() {
        // The dialog opens with the current weight in the current unit. create may return null, in
        // which case nothing is shown.
        WeightSetDialog weightSetDialog = WeightSetDialog.create(GuideSettingActivity.this, weight, useKg, false);
        if(weightSetDialog != null) {
            weightSetDialog.setListener(which -> {
                if(AlertDialog.BUTTON_POSITIVE == which) {
                    // The unit is read back from the dialog, so the user can switch units there,
                    // and the selected number is in that new unit.
                    useKg = weightSetDialog.isKgUnit();
                    userSettings.setUnitFlag(useKg);

                    int selWeight = weightSetDialog.getSelectedWeight();
                    weight = selWeight;
                    int weightValue = weight;
                    if(!useKg) {
                        // For pounds, the displayed field keeps the pound value, while the value
                        // passed to setWeight is converted with poundsToKilograms and rounded to a whole
                        // number.
                        weightValue = Math.round(WindowUtils.poundsToKilograms(selWeight));
                    }
                    userSettings.setWeight(weightValue, useKg);
                    updateWeightText();
                }
            });
            weightSetDialog.show();
        }
    }

    private void showWakeupTimePicker() {
        // Opens a time dialog seeded with the current wake-up time. Only a positive button press
        // saves and redisplays the chosen time.
        WakeupSleepTimeSetDialog wakeupSleepTimeSetDialog = WakeupSleepTimeSetDialog.create(GuideSettingActivity.this, wakeupTime);
        if(wakeupSleepTimeSetDialog != null) {
            wakeupSleepTimeSetDialog.setListener(which -> {
                if(AlertDialog.BUTTON_POSITIVE == which) {
                    wakeupTime = wakeupSleepTimeSetDialog.getSelectedTime();
                    userSettings.setWakeupTime(wakeupTime);
                    tvWakeupTime.setText(DateUtils2.formatTime(wakeupTime));
                }
            });
            wakeupSleepTimeSetDialog.show();
        }
    }

    private void showSleepTimePicker() {
        // Same flow as the wake-up picker, but it writes sleepTime, its setting and its text view.
        WakeupSleepTimeSetDialog wakeupSleepTimeSetDialog = WakeupSleepTimeSetDialog.create(GuideSettingActivity.this, sleepTime);
        if(wakeupSleepTimeSetDialog != null) {
            wakeupSleepTimeSetDialog.setListener(which -> {
                if(AlertDialog.BUTTON_POSITIVE == which) {
                    sleepTime = wakeupSleepTimeSetDialog.getSelectedTime();
                    userSettings.setSleepTime(sleepTime);
                    tvSleepTime.setText(DateUtils2.formatTime(sleepTime));
                }
            });
            wakeupSleepTimeSetDialog.show();
        }
    }

    private void goToMain() {
        Intent intent = new Intent(GuideSettingActivity.this, MainActivity.class);
        // Same extras as the skip path in GuideActivity, so MainActivity sees both skips the same
        // way.
        intent.putExtra("from", "icon").putExtra("from_guide", true);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_enter_slide, R.anim.activity_exit_slide);
        finish();
    }
}
