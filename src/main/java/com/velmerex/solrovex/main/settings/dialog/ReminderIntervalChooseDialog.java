/*
 * Offers four reminder intervals (30, 45, 60 and 90 minutes) as radio buttons built at runtime
 * inside the bound radio group. The interval passed to show picks the button that starts checked.
 * getSelectedInterval reads the minutes back from the tag of whichever button is checked.
 */
package com.velmerex.solrovex.main.settings.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.base.BaseDialog;

public class ReminderIntervalChooseDialog extends BaseDialog {
    /**
     * In minutes. Only 30, 45, 60 or 90 match a button.
     */
    public int interval = 60;

    @BindView(R.id.rgp_reminder_interval_choose)
    public RadioGroup rgpReminderIntervalChoose;

    public ReminderIntervalChooseDialog(androidx.appcompat.app.AppCompatActivity activity) {
        super(activity);
    }

    public static ReminderIntervalChooseDialog show(Activity activity, int interval) {
        if (activity != null && !activity.isFinishing() && activity instanceof androidx.appcompat.app.AppCompatActivity) {
            return new ReminderIntervalChooseDialog((androidx.appcompat.app.AppCompatActivity) activity).withInterval(interval);
        }
        return null;
    }

    private ReminderIntervalChooseDialog withInterval(int interval) {
        this.interval = interval;
        return this;
    }

    @Override
    public void bindContent(View contentView) {
        String minutesStr = ownerActivity.getString(R.string.minutes);
        LayoutInflater layoutInflater = LayoutInflater.from(contentView.getContext());
        int minutes = 0;
        for (int i = 0; i < 4; i++) {
            // Inflated without attaching so it can be configured before addView.
            RadioButton rbtn = (RadioButton) layoutInflater.inflate(R.layout.item_radio_button, rgpReminderIntervalChoose, false);
            // Ids 1 to 4 give each button a distinct id inside the group, which
            // getCheckedRadioButtonId and findViewById rely on.
            rbtn.setId(i + 1);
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
            }
            rbtn.setText(String.valueOf(minutes));
            // The label becomes the number followed by the localized minutes text, for example
            // "45" plus that string.
            rbtn.append(minutesStr);
            rbtn.setTag(R.id.tag_value_minutes, minutes);
            // If interval matches none of the four values, no button starts checked.
            if (interval == minutes) {
                rbtn.setChecked(true);
            }
            rgpReminderIntervalChoose.addView(rbtn);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_reminder_interval_choose;
    }

    @Override
    public String getTitleText() {
        return ownerActivity.getString(R.string.reminder_interval);
    }

    public int getSelectedInterval() {
        RadioButton radioButton = rgpReminderIntervalChoose.findViewById(rgpReminderIntervalChoose.getCheckedRadioButtonId());
        // Returns the tagged minutes, for example 90 for the fourth button.
        return (int) radioButton.getTag(R.id.tag_value_minutes);
    }

    public boolean isChanged() {
        return interval != getSelectedInterval();
    }
}
