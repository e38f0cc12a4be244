/*
 * Shows a dialog for choosing a reminder interval from four fixed minute values, presented as
 * radio buttons, and preselects the button equal to the interval passed to create. create returns
 * null unless given a live AppCompatActivity, and stores the current interval as the baseline.
 * onContentInflated fills the bound RadioGroup, so that field must already be set when it runs.
 * getSelectedInterval reads the minutes back from the checked button's tag, and isIntervalChanged
 * compares that value with the stored baseline.
 */
package com.draratia.app.main.animation.drink;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.draratia.app.R;
import com.draratia.app.main.base.BaseDialog;

public class ReminderIntervalChooseDialog extends BaseDialog {

    /**
     * Holds 60 until create overwrites it with the caller's value; this is the baseline that both
     * preselection and isIntervalChanged compare against.
     */
    public int reminderInterval = 60;

    public ReminderIntervalChooseDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static ReminderIntervalChooseDialog create(Activity activity, int currentInterval) {
        // Returns null for a null, finishing or non-AppCompat activity, so callers must check the
        // result before showing the dialog.
        if (activity == null || activity.isFinishing() || (!(activity instanceof AppCompatActivity))) {
            return null;
        }
        ReminderIntervalChooseDialog dialog = new ReminderIntervalChooseDialog((AppCompatActivity) activity);
        return dialog.setReminderInterval(currentInterval);
    }

    private ReminderIntervalChooseDialog setReminderInterval(int reminderInterval) {
        this.reminderInterval = reminderInterval;
        return this;
    }

    @BindView(R.id.rgp_reminder_interval_choose)
    public RadioGroup rgpReminderIntervalChoose;

    @Override
    public void onContentInflated(View view) {
        String minutesStr = activity.getString(R.string.minutes);
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        for (int i = 0; i < 4; i++) {
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.item_radio_button, rgpReminderIntervalChoose, false);
            // IDs 1 to 4 are what getCheckedRadioButtonId later reports, and getSelectedInterval
            // looks the button up by that ID.
            radioButton.setId(i + 1);
            int minutes = 0;
            switch (i) {
                case 0:
                    minutes = 30;
                    break;
                case 1:
                    minutes = 45;
                    break;
                case 2:
                    minutes = 60;
                    break;
                case 3:
                    minutes = 90;
                    break;
                default:
                    break;
            }
            radioButton.setText(String.valueOf(minutes));
            // The label becomes the number followed by the localized minutes string, for example
            // "45" plus that string.
            radioButton.append(minutesStr);
            // Keeping the minutes as a tag lets getSelectedInterval read the value without parsing
            // the label text.
            radioButton.setTag(R.id.tagInt, minutes);
            // If the stored interval is not 30, 45, 60 or 90, no button starts checked.
            if (reminderInterval == minutes) {
                radioButton.setChecked(true);
            }
            rgpReminderIntervalChoose.addView(radioButton);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_reminder_interval_choose;
    }

    @Override
    public String getTitle() {
        return activity.getString(R.string.reminder_interval);
    }

    /**
     * Expects a checked button; it finds that button by the checked ID and unboxes its minutes
     * tag.
     */
    public int getSelectedInterval() {
        RadioButton radioButton = rgpReminderIntervalChoose.findViewById(rgpReminderIntervalChoose.getCheckedRadioButtonId());
        return (int) radioButton.getTag(R.id.tagInt);
    }

    /**
     * For example, with a stored 60 and 90 checked, 60 != 90 gives true.
     */
    public boolean isIntervalChanged() {
        return reminderInterval != getSelectedInterval();
    }
}
