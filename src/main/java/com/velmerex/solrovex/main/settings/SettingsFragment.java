/*
 * Settings screen that shows the user's drinking preferences and lets the user change them through
 * dialogs and time pickers. onViewCreated loads a DrinkSettings instance, registers
 * settingsListener and fills every value view. Each click goes through onViewClicked to a show
 * method; a confirmed result updates the matching view and writes the value back to userSettings.
 * Raw values are kept as view tags (goal in ml, weight in kg, gender code, interval minutes, mode
 * code), so dialogs and unit changes read them back instead of parsing the display text.
 * metricUnits decides the display units, and the listener is removed again in onDestroyView.
 */
package com.velmerex.solrovex.main.settings;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.settings.dialog.AdjustIntakeGoalDialog;
import com.velmerex.solrovex.main.settings.dialog.GenderChooseDialog;
import com.velmerex.solrovex.main.settings.dialog.ReminderIntervalChooseDialog;
import com.velmerex.solrovex.main.settings.dialog.ReminderModeChooseDialog;
import com.velmerex.solrovex.main.settings.dialog.ReminderNextTimeDialog;
import com.velmerex.solrovex.main.settings.dialog.UnitChooseDialog;
import com.velmerex.solrovex.main.settings.dialog.WeightInputDialog;

import java.util.Calendar;

import water.app.core.WaterFactory;
import app.reminder.notify.AdManager;
import k.v.a.settings.DrinkSettings;
import app.drink.flow.AppState;
import app.base.BaseFragment2;
import app.utils.DateUtils2;
import app.common2.WindowUtils;

public class SettingsFragment extends BaseFragment2 {

    //***********************************************************************************************
    //                                      控件
    //***********************************************************************************************
    @BindView(R.id.tv_unit_value)
    public TextView tvUnitValue;
    @BindView(R.id.tv_intake_goal_value)
    public TextView tvIntakeGoalValue;
    @BindView(R.id.tv_gender_value)
    public TextView tvGenderValue;
    @BindView(R.id.tv_weight_value)
    public TextView tvWeightValue;
    @BindView(R.id.tv_wakeup_time_value)
    public TextView tvWakeupTimeValue;
    @BindView(R.id.tv_sleep_time_value)
    public TextView tvSleepTimeValue;
    @BindView(R.id.tv_reminder_interval_value)
    public TextView tvReminderIntervalValue;
    @BindView(R.id.tv_reminder_mode_value)
    public TextView tvReminderModeValue;
    /**
     * Both switches are only set from code: by the row click in onViewClicked, from settings on
     * view creation, and from onFurtherReminderChanged.
     */
    @BindView(R.id.switch_further_reminder_flag)
    public Switch switchFurtherReminderFlag;
    @BindView(R.id.switch_notification_bar_flag)
    public Switch switchNotificationBarFlag;

    //***********************************************************************************************
    //                                      变量
    //***********************************************************************************************
    public String femaleLabel;
    public String maleLabel;

    /**
     * Obtained from WaterFactory in initSettings and null before onViewCreated runs; onDestroyView
     * relies on it being set by then.
     */
    public DrinkSettings userSettings;
    /**
     * True shows kg and ml, false shows lbs and fl oz; every update view method reads it, so it
     * must hold the intended unit before they run.
     */
    public boolean metricUnits;
    /**
     * Format string from num_value_minutes that takes one int, filled by
     * updateReminderIntervalView.
     */
    public String minutesFormat;
    public String reminderModeOffLabel;
    public String reminderModeMuteLabel;
    public String reminderModeAutoLabel;

    /**
     * Pushes changes reported by userSettings into the views; it touches view fields, so it is
     * only valid between addListener in onViewCreated and removeListener in onDestroyView.
     */
    public DrinkSettings.Listener settingsListener = new DrinkSettings.Listener() {
        @Override
        public void onUnitChanged(boolean metric) {
            // 单位变化，同步刷新目标摄入和体重
            //  同步最新的摄入目标（用户基础）
            float oldIntakeGoal = (Float) tvIntakeGoalValue.getTag(R.id.tag_value_ml);
            // Rendering uses the metricUnits field, not the metric argument, so the label is right
            // only when the field already holds the new unit, as showUnitDialog ensures by setting
            // it before setUnitFlag.
            updateIntakeGoalView(oldIntakeGoal);

            userSettings.setIntakeGoal(oldIntakeGoal, metric);

            //  同步用户体重（用户基础）
            float oldWeightKg = (Float) tvWeightValue.getTag(R.id.tag_value_kg);
            updateWeightView(oldWeightKg);

            userSettings.setWeight(oldWeightKg, metric);
        }

        @Override
        public void onIntakeGoalChanged(float ml, boolean autoCalculate) {
            // Also refreshes the ml tag, so the next goal dialog or unit change starts from this
            // value.
            updateIntakeGoalView(ml);
        }

        @Override
        public void onGoalChanged(float oldIntakeGoalMl, float newIntakeGoalMl, boolean autoCalculate) {
            // 仅当标签中的值与旧目标一致时才写入新目标
            float tagMl = (Float) tvIntakeGoalValue.getTag(R.id.tag_value_ml);
            // A notification whose old goal no longer matches the tag is ignored: with tag 2000,
            // old 2000 and new 2500 the new goal is written, but with tag 2500 nothing happens.
            if (tagMl == oldIntakeGoalMl) {
                userSettings.setIntakeGoal(newIntakeGoalMl, autoCalculate);
            }
        }

        @Override
        public void onFurtherReminderChanged(boolean furtherReminder) {
            switchFurtherReminderFlag.setChecked(furtherReminder);
        }
    };

    //***********************************************************************************************
    //                                  View 绑定
    //***********************************************************************************************

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detached here because the listener writes to views that are being destroyed;
        // onViewCreated adds it again for a new view.
        userSettings.removeListener(settingsListener);
    }

    @OnClick({R.id.lly_unit_container,
            R.id.lly_intake_goal_container,
            R.id.lly_gender_container,
            R.id.lly_weight_container,
            R.id.lly_wakeup_time_container,
            R.id.lly_sleep_time_container,
            R.id.lly_reminder_interval_container,
            R.id.lly_reminder_mode_container,
            R.id.lly_further_reminder_container,
            R.id.lly_notification_bar_container,
            R.id.tv_privacy_policy,
            R.id.tv_terms_of_service})
    public void onViewClicked(View view) {
        // Each listed id has its own branch; the time rows open pickers, the two switch rows
        // toggle in place and the two text links open a browser.
        int id = view.getId();
        if (id == R.id.lly_unit_container) {
            // 单位
            showUnitDialog();
        } else if (id == R.id.lly_intake_goal_container) {
            // 目标
            showIntakeGoalDialog();
        } else if (id == R.id.lly_gender_container) {
            // 性别
            showGenderDialog();
        } else if (id == R.id.lly_weight_container) {
            // 体重
            showWeightDialog();
        } else if (id == R.id.lly_wakeup_time_container) {
            // 起床时间
            showWakeupTimePicker();
        } else if (id == R.id.lly_sleep_time_container) {
            // 睡眠时间
            showSleepTimePicker();
        } else if (id == R.id.lly_reminder_interval_container) {
            // 提醒间隔
            showReminderIntervalDialog();
        } else if (id == R.id.lly_reminder_mode_container) {
            //  提醒模式
            showReminderModeDialog();
        } else if (id == R.id.lly_further_reminder_container) {
            //  贪喝提示
            boolean flag = !switchFurtherReminderFlag.isChecked();
            // The new state is the inverse of the switch, so the switch and the stored flag always
            // move together.
            switchFurtherReminderFlag.setChecked(flag);
            userSettings.setFurtherReminderFlag(flag);
        } else if (id == R.id.lly_notification_bar_container) {
            //  通知提醒
            boolean shown = !switchNotificationBarFlag.isChecked();
            switchNotificationBarFlag.setChecked(shown);
            userSettings.setNotificationBarShown(shown);
            // The notification service is started or stopped right away, in the same click that
            // stores the flag.
            AdManager adManager = WaterFactory.sharedInstance().createInstance(AdManager.class);
            if (shown) {
                adManager.startNotificationService();
            } else {
                adManager.stopNotificationService();
            }
        } else if (id == R.id.tv_privacy_policy) {
            //  隐私协议
            openUrl("https://legal.example/");
        } else if (id == R.id.tv_terms_of_service) {
            //  使用协议
            openUrl("https://legal.example/terms-of-service.html");
        }
    }

    private void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // startActivity throws ActivityNotFoundException when no app can open the link; the
            // catch logs it and leaves the screen unchanged.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //***********************************************************************************************
    //                                  View 动作
    //***********************************************************************************************

    private void updateUnitView() {
        // Weight unit first, then volume unit: "kg, ml" when metric, "lbs, fl oz" otherwise.
        String weightUnit = metricUnits ? "kg" : "lbs";
        String volumeUnit = metricUnits ? "ml" : "fl oz";

        String unitText = String.format("%s, %s", weightUnit, volumeUnit);

        tvUnitValue.setText(unitText);
    }

    private void showUnitDialog() {
        // When show returns null no dialog appears and no listener is set.
        UnitChooseDialog dialog = UnitChooseDialog.show(getActivity(), metricUnits);
        if (null != dialog) {
            dialog.setResultListener(result -> {
                // Only a result of -1 together with an actual change is applied; anything else
                // leaves the field and the stored unit as they were.
                if (-1 == result) {
                    if (dialog.isChanged()) {
                        metricUnits = dialog.isKgSelected();

                        updateUnitView();

                        // metricUnits and the label are updated before setUnitFlag, so any
                        // callback it triggers already renders in the new unit.
                        userSettings.setUnitFlag(metricUnits);
                    }
                }
            });
            dialog.show();
        }
    }

    private void updateIntakeGoalView(float intakeGoalMl) {
        // Metric shows the rounded ml; otherwise the converted value is rounded instead. The tag
        // always keeps the unrounded ml, e.g. 1999.6 ml shows "2000 ml" but stores 1999.6.
        int goal = Math.round(intakeGoalMl);
        if (!metricUnits) {
            // mL => fl oz
            goal = Math.round(WindowUtils.millilitresToOunces(intakeGoalMl));
        }

        String goalText = String.format("%s %s", String.valueOf(goal), metricUnits ? "ml" : "fl oz");

        tvIntakeGoalValue.setText(goalText);
        tvIntakeGoalValue.setTag(R.id.tag_value_ml, intakeGoalMl);
    }

    private void showIntakeGoalDialog() {
        // The unboxing cast needs the tag set by updateIntakeGoalView, which onViewCreated does
        // before any click can arrive.
        float intakeGoal = (Float) tvIntakeGoalValue.getTag(R.id.tag_value_ml);

        AdjustIntakeGoalDialog dialog = AdjustIntakeGoalDialog.create(getActivity(), intakeGoal, userSettings.getDefaultIntakeGoal(), metricUnits);

        if (null != dialog) {
            dialog.setResultListener(result -> {
                if (-1 == result) {
                    if (dialog.isChanged()) {
                        float newIntakeGoal = dialog.getValue();

                        // This path does not touch the view itself; the label changes only through
                        // onIntakeGoalChanged when userSettings reports the new goal.
                        userSettings.setIntakeGoal(newIntakeGoal, metricUnits);
                    }
                }
            });
            dialog.show();
        }
    }

    private void updateGenderView(int gender) {
        // An unknown gender code gives a null label, but the tag still keeps the code so the
        // dialog opens on it.
        tvGenderValue.setText(genderLabel(gender));
        tvGenderValue.setTag(R.id.tag_value_gender, gender);
    }

    private void showGenderDialog() {
        // Same tag precondition as the goal: updateGenderView must have run first.
        int gender = (Integer) tvGenderValue.getTag(R.id.tag_value_gender);

        GenderChooseDialog dialog = GenderChooseDialog.show(getActivity(), gender);
        if (null != dialog) {
            dialog.setResultListener(result -> {
                if (-1 == result) {
                    if (dialog.isChanged()) {
                        int newGender = dialog.getSelectedGender();

                        // The view is updated before the store, so the tag matches what was
                        // persisted.
                        updateGenderView(newGender);

                        userSettings.setGender(newGender, metricUnits);
                    }
                }
            });
            dialog.show();
        }
    }

    private void updateWeightView(float weightKg) {
        // 70.4 kg shows "70 kg" when metric; otherwise the pound conversion is rounded instead.
        // The tag always keeps the raw kg, which the weight dialog and unit changes read back.
        int weight = Math.round(weightKg);
        if (!metricUnits) {
            // kg => lbs
            weight = Math.round(WindowUtils.kilogramsToPounds(weightKg));
        }

        String weightText = String.format("%s %s", String.valueOf(weight), metricUnits ? "kg" : "lbs");
        tvWeightValue.setText(weightText);
        tvWeightValue.setTag(R.id.tag_value_kg, weightKg);
    }

    private void showWeightDialog() {
        // The unboxing cast requires updateWeightView to have set the kg tag.
        float tagWeightKg = (Float) tvWeightValue.getTag(R.id.tag_value_kg);

        WeightInputDialog dialog = WeightInputDialog.newInstance(getActivity(), tagWeightKg, metricUnits);
        if (null != dialog) {
            dialog.setResultListener(result -> {
                if (-1 == result) {
                    if (dialog.isWeightChanged()) {
                        float newWeight = dialog.getWeight();

                        updateWeightView(newWeight);

                        userSettings.setWeight(newWeight, metricUnits);
                    }
                }
            });
            dialog.show();
        }
    }

    private void showWakeupTimePicker() {
        // 初始化时间选择器
        final TimePickerDialog timePickerDialog = new TimePickerDialog(
                getContext(), R.style.AppTheme_BlueDialog, (view, hourOfDay, minute) -> {
            // 将选择的时间显示到界面上并更新起床时间
            String hourMinuteString = DateUtils2.formatHourMinute(hourOfDay, minute);
            tvWakeupTimeValue.setText(hourMinuteString);
            // Only the label and the store change; times keep no tag, so nothing reads this value
            // back from the view.
            userSettings.setWakeupTime(DateUtils2.getTodayMillisAt(hourOfDay, minute));
        },
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE),
                true
        );
        timePickerDialog.show();
    }


    private void showSleepTimePicker() {
        // Same setup as the wake-up picker: current clock time, 24-hour mode, label and store
        // updated on selection.
        final TimePickerDialog timePickerDialog = new TimePickerDialog(
                getContext(), R.style.AppTheme_BlueDialog, (view, hourOfDay, minute) -> {
            String hourMinuteString = DateUtils2.formatHourMinute(hourOfDay, minute);
            tvSleepTimeValue.setText(hourMinuteString);
            userSettings.setSleepTime(DateUtils2.getTodayMillisAt(hourOfDay, minute));
        },
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE),
                true
        );
        timePickerDialog.show();
    }

    private void updateReminderIntervalView(int reminderInterval) {
        // A value of 30 fills the single int slot of minutesFormat; the tag keeps 30 for the
        // interval dialog.
        tvReminderIntervalValue.setText(String.format(minutesFormat, reminderInterval));
        tvReminderIntervalValue.setTag(R.id.tag_value_minutes, reminderInterval);
    }

    private void showReminderIntervalDialog() {
        // The unboxing cast requires updateReminderIntervalView to have set the minutes tag.
        int interval = (Integer) tvReminderIntervalValue.getTag(R.id.tag_value_minutes);
        ReminderIntervalChooseDialog dialog = ReminderIntervalChooseDialog.show(getActivity(), interval);
        if (dialog != null) {
            dialog.setResultListener(result -> {
                if (-1 == result) {
                    if (dialog.isChanged()) {
                        int newInterval = dialog.getSelectedInterval();
                        updateReminderIntervalView(newInterval);
                        // The next-time dialog opens only after the new interval is stored, and
                        // its constructor cast requires the host activity to be an
                        // AppCompatActivity.
                        userSettings.setReminderInterval(newInterval);

                         //提示用户下次提醒时间
                        new ReminderNextTimeDialog((AppCompatActivity) getActivity()).show();
                    }
                }
            });
            dialog.show();
        }
    }

    private void updateReminderModeView(int reminderMode) {
        // An unknown mode code gives a null label, while the tag still keeps the code.
        tvReminderModeValue.setText(reminderModeLabel(reminderMode));
        tvReminderModeValue.setTag(R.id.tag_value_mode, reminderMode);
    }

    private void showReminderModeDialog() {
        // The unboxing cast requires updateReminderModeView to have set the mode tag.
        int mode = (Integer) tvReminderModeValue.getTag(R.id.tag_value_mode);

        ReminderModeChooseDialog dialog = ReminderModeChooseDialog.show(getActivity(), mode);

        if (dialog != null) {
            dialog.setResultListener(result -> {
                if (-1 == result) {
                    if (dialog.isChanged()) {
                        int newMode = dialog.getMode();
                        updateReminderModeView(newMode);
                        userSettings.setReminderMode(newMode);
                    }
                }
            });
            dialog.show();
        }
    }

    //***********************************************************************************************
    //                                  业务动作
    //***********************************************************************************************
    private String genderLabel(int gender) {
        // Codes 1 and 2 map to the female and male labels; any other code falls through and
        // returns null.
        String label = null;
        switch (gender) {
            case 1:
                label = femaleLabel;
                break;

            case 2:
                label = maleLabel;
                break;
        }

        return label;
    }

    private String reminderModeLabel(int mode) {
        // Codes 3, 2 and 1 map to auto, mute and off; any other code returns null.
        String label = null;
        switch (mode) {
            case 3:
                label = reminderModeAutoLabel;
                break;

            case 2:
                label = reminderModeMuteLabel;
                break;

            case 1:
                label = reminderModeOffLabel;
                break;
        }
        return label;
    }


    //***********************************************************************************************
    //                                  其他方法
    //***********************************************************************************************
    private void initSettings() {
        // Must run before any update view method, because it sets userSettings, metricUnits and
        // every label and format those methods use.
        userSettings = WaterFactory.sharedInstance().createInstance(DrinkSettings.class);
        metricUnits = userSettings.isUnitKg();

        //  静态资源 文本
        Resources res = getResources();

        femaleLabel = res.getString(R.string.female);
        maleLabel = res.getString(R.string.male);

        //  时间格式化文本
        minutesFormat = res.getString(R.string.num_value_minutes);

        //  文本
        reminderModeOffLabel = res.getString(R.string.reminder_mode_turn_off);
        reminderModeMuteLabel = res.getString(R.string.reminder_mode_mute);
        reminderModeAutoLabel = res.getString(R.string.reminder_mode_auto);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //  业务
        initSettings();
        // Registered before the views are filled and paired with the removal in onDestroyView.
        userSettings.addListener(settingsListener);

        //  view
        updateUnitView();

        // The stored goal and weight are passed unrounded, so the tags keep their exact values.
        float goal = userSettings.getIntakeGoal();
        updateIntakeGoalView(goal);

        int gender = userSettings.getGender();
        updateGenderView(gender);

        float kg = userSettings.getWeight();
        updateWeightView(kg);

        tvWakeupTimeValue.setText(DateUtils2.formatTime(userSettings.getWakeupTime()));
        tvSleepTimeValue.setText(DateUtils2.formatTime(userSettings.getSleepTime()));

        // Milliseconds to whole minutes by long division before the int cast, so the value is
        // truncated: 1,800,000 ms gives 30 and 90,000 ms gives 1.
        int minutes = (int) (userSettings.getReminderIntervalMillis() / 1000 / 60);
        updateReminderIntervalView(minutes);
        updateReminderModeView(userSettings.getReminderMode());

        switchFurtherReminderFlag.setChecked(userSettings.isFurtherReminderFlag());
        switchNotificationBarFlag.setChecked(userSettings.isNotificationBarShown());


        //判断运行进程名称，健身进程不需要显示 性别、体重、通知栏提醒 以及 其他
        String processInfoName = WaterFactory.sharedInstance().createInstance(AppState.class).getProcessName();
        // In that process the personal-data and other sections are hidden. Their views stay bound
        // with click listeners attached; they are only made invisible.
        if ("process_body_building".equals(processInfoName)) {
            view.findViewById(R.id.v_setting_divider_personal).setVisibility(View.GONE);
            view.findViewById(R.id.tv_personal_data).setVisibility(View.GONE);
            view.findViewById(R.id.lly_gender_container).setVisibility(View.GONE);
            view.findViewById(R.id.lly_weight_container).setVisibility(View.GONE);
            view.findViewById(R.id.lly_notification_bar_container).setVisibility(View.GONE);

            view.findViewById(R.id.v_setting_divider_others).setVisibility(View.GONE);
            view.findViewById(R.id.tv_others).setVisibility(View.GONE);
            view.findViewById(R.id.tv_privacy_policy).setVisibility(View.GONE);
            view.findViewById(R.id.tv_terms_of_service).setVisibility(View.GONE);
        }
    }

}
